// Stand-in for kotlinx.coroutines.android.HandlerContext under its obfuscated name: only the handler field the code reads.
package r4;

import android.os.Handler;

public final class c_2 {
    public final Handler f;

    public c_2(Handler handler) {
        this.f = handler;
    }
}
