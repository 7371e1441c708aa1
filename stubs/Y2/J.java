// Stand-in for androidx.compose.ui.res.StringResources_androidKt under its obfuscated name: stringResource reads the string from the resources of the host Context (LocalContext).
package Y2;

import android.content.Context;

public final class J {
    private J() {
    }

    public static String a(int id, O.p_2 c) {
        return context(c).getResources().getString(id);
    }

    public static String b(int id, Object[] formatArgs, O.p_2 c) {
        return context(c).getResources().getString(id, formatArgs);
    }

    private static Context context(O.p_2 c) {
        return (Context) c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
    }
}
