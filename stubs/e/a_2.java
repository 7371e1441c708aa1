// Stand-in for androidx.activity.result.ActivityResult under its obfuscated name: the result code and data an activity started for a result answered with.
package e;

import android.content.Intent;

public final class a_2 {
    public final int resultCode;
    public final Intent data;

    public a_2(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
