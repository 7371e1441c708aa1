// Library code under an app name: androidx.compose.ui.graphics.ImageBitmap (AndroidImageBitmap), the same class as the Compose stand-in h0.g_2; a is the bitmap.
package app.graphics;

import android.graphics.Bitmap;

/**
 * Adds no fields or behaviour: the Bitmap goes straight to the h0.g_2 constructor, so an instance
 * works wherever an h0.g_2 is expected.
 */
public final class ImageBitmap extends h0.g_2 {
    public ImageBitmap(Bitmap bitmap) {
        super(bitmap);
    }
}
