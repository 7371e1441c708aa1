// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap under its obfuscated name: a is the bitmap.
package h0;

import android.graphics.Bitmap;

public class g_2 {
    public final Bitmap a;

    public g_2(Bitmap a) {
        this.a = a;
    }
}
