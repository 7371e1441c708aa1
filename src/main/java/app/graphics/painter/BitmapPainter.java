/*
 * Draws a rectangular region of an ImageBitmap as a Painter, scaled to the draw area. The
 * constructor validates the packed source offset and size. setAlpha and setColorFilter store
 * values that onDraw passes straight to the bitmap draw call. Equality, hashing and toString cover
 * the image, offset, size and filter quality.
 */
package app.graphics.painter;

import T0.h;
import T0.j_2;

import Y2.i6;

import android.graphics.Bitmap;

import e.d_2;

import g0.f_2;

import app.graphics.Graphics;
import app.graphics.ImageBitmap;
import app.graphics.ColorFilter;

import y0.F_2;

public final class BitmapPainter extends Painter {
    public final ImageBitmap image;
    /**
     * srcOffset and srcSize each pack two 32-bit ints, the first value in the high half and the
     * second in the low half; a 100 by 50 size is (100L << 32) | 50.
     */
    public final long srcOffset;
    public final long srcSize;
    public int filterQuality;
    public final long dstSize;
    public float drawAlpha;
    public ColorFilter drawColorFilter;

    public BitmapPainter(ImageBitmap image, long srcOffset, long srcSize) {
        this.image = image;
        this.srcOffset = srcOffset;
        this.srcSize = srcSize;
        // Filter quality starts at 1, which toString reports as Low.
        this.filterQuality = 1;
        if (((int) (srcOffset >> 32)) < 0 || ((int) (4294967295L & srcOffset)) < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        int width = (int) (srcSize >> 32);
        if (width < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int height = (int) (srcSize & 4294967295L);
        if (height < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Bitmap bitmap = image.a;
        // Only width and height are compared with the bitmap, so a size equal to the bitmap's
        // dimensions passes and one pixel more throws.
        if (width > bitmap.getWidth() || height > bitmap.getHeight()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // getIntrinsicSize is derived from this value, so the painter reports the source region's
        // own pixel size.
        this.dstSize = srcSize;
        this.drawAlpha = 1.0f;
    }

    @Override
    public final boolean setAlpha(float alpha) {
        this.drawAlpha = alpha;
        // Returning true tells Painter.draw that alpha is handled here, so draw does not fall back
        // to an offscreen layer for it.
        return true;
    }

    @Override
    public final boolean setColorFilter(ColorFilter colorFilter) {
        this.drawColorFilter = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return i6.b(this.dstSize);
    }

    @Override
    public final void onDraw(F_2 scope) {
        j0.d_2 drawScope = scope.d;
        // The destination size is the draw scope's current width and height, each rounded to the
        // nearest int, so the source region is stretched to fill it; for example, a 99.6 by 40.2
        // area becomes 100 by 40.
        j0.d_2.w(scope, this.image, this.srcOffset, this.srcSize, 0L, i6.a(Math.round(f_2.d(drawScope.e())), Math.round(f_2.b(drawScope.e()))), this.drawAlpha, this.drawColorFilter, this.filterQuality, 328);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter bitmapPainter = (BitmapPainter) obj;
        // Alpha, colour filter and dstSize are not compared, and hashCode uses the same four
        // fields, so equal painters get equal hashes.
        return this.image.equals(bitmapPainter.image) && h.a(this.srcOffset, bitmapPainter.srcOffset) && j_2.a(this.srcSize, bitmapPainter.srcSize) && Graphics.filterQualityEquals(this.filterQuality, bitmapPainter.filterQuality);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.filterQuality) + d_2.d(d_2.d(this.image.hashCode() * 31, 31, this.srcOffset), 31, this.srcSize);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append((Object) h.d(this.srcOffset));
        sb.append(", srcSize=");
        sb.append((Object) j_2.d(this.srcSize));
        sb.append(", filterQuality=");
        int i = this.filterQuality;
        // Values 0 to 3 map to names; any other value prints Unknown.
        sb.append((Object) (Graphics.filterQualityEquals(i, 0) ? "None" : Graphics.filterQualityEquals(i, 1) ? "Low" : Graphics.filterQualityEquals(i, 2) ? "Medium" : Graphics.filterQualityEquals(i, 3) ? "High" : "Unknown"));
        sb.append(')');
        return sb.toString();
    }
}
