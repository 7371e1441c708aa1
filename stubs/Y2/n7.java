// Stand-in for kotlin.io.ByteStreamsKt under its obfuscated name: hands on to the real class.
package Y2;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class n7 {
    /** copyTo. */
    public static long a(InputStream in, OutputStream out, int bufferSize) {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }
}
