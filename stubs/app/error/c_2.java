// Stand-in for kotlin.io.FilesKt under its obfuscated name: b = the file's extension.
package app.error;

import java.io.File;

import kotlin.io.FilesKt;

public final class c_2 {
    public static String b(File file) {
        return FilesKt.getExtension(file);
    }
}
