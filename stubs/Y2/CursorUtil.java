// Stand-in for androidx.room.util.CursorUtil under its obfuscated names: hands on to the real class.
package Y2;

import android.database.Cursor;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int b(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
