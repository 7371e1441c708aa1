// Stand-in for androidx.compose.ui.platform.AndroidClipboardManager under its obfuscated name: a(text) is setText; it is also the platform.Density the host provides.
package z0;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class g_2 implements d0_2, platform.Density {
    private final Context context;

    public g_2(Context context) {
        this.context = context;
    }

    public void a(H0.f_2 text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("plain text", text.text));
    }
}
