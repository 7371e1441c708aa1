// Stand-in for androidx.compose.ui.geometry.RectKt under an obfuscated name: a is Rect(offset, size); an offset packs x and y like a size.
package Z2;

import g0.f_2;

public final class F2 {
    public static g0.d_2 a(long offset, long size) {
        float x = f_2.d(offset);
        float y = f_2.b(offset);
        return new g0.d_2(x, y, x + f_2.d(size), y + f_2.b(size));
    }
}
