// Stand-in for androidx.work.impl.utils.WorkProgressUpdater under its obfuscated name: a is its database, c its log tag.
package c2;

import androidx.work.impl.WorkDatabase;

public class o_2 {
    public static final String c = "WM-WorkProgressUpdater";
    public final WorkDatabase a;

    /**
     * Unlike WorkProgressUpdater, takes no TaskExecutor.
     */
    public o_2(WorkDatabase database) {
        this.a = database;
    }
}
