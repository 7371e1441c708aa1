// Stand-in for kotlin.io.CloseableKt under its obfuscated name: hands on to the real class.
package Y2;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class o7 {
    /** closeFinally. */
    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
