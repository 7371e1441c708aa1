// Stand-in for androidx.work.Logger under its obfuscated name: d is get(); a, g and c are debug, warning and error, handed on to the served Logger.
package S1;

import androidx.work.Logger;

public final class y_2 {
    private static final y_2 INSTANCE = new y_2();

    public static y_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Logger.get().debug(tag, message);
    }

    public void g(String tag, String message) {
        Logger.get().warning(tag, message);
    }

    public void c(String tag, String message, Throwable error) {
        Logger.get().error(tag, message, error);
    }
}
