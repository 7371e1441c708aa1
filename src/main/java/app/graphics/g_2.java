// Library code under an app name: androidx.compose.ui.graphics.ImageBitmap (AndroidImageBitmap), the same class as the Compose stand-in h0.g_2; a is the bitmap.
package app.graphics;

import android.graphics.Bitmap;

public final class g_2 extends h0.g_2 {
    public g_2(Bitmap bitmap) {
        super(bitmap);
    }
}
