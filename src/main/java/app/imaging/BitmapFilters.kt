/*
 * Runs photo edits as suspend calls. Each public edit except applyFilter and fixExposure builds a
 * job object and hands it to runJob on Dispatchers.Default; the adjust, autoEnhance and bokeh jobs
 * also get this instance. applyFilter goes through adjust, and fixExposure measures the image
 * before calling adjust. The companion holds the pixel routines: a sliding-window box blur, an
 * unsharp-mask sharpen built on that blur, and a luminance helper. It also has static wrappers
 * that reach the private colour-matrix helpers through a given BitmapFilters instance.
 */
package app.imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.RectF
import kotlinx.coroutines.Dispatchers
import kotlin.math.roundToInt

class BitmapFilters {

    suspend fun flip(src: Bitmap, horizontal: Boolean): Bitmap =
        runJob(Dispatchers.Default, FlipBitmapTask(src, horizontal, null))

    /** [rect] in fractions of the width and height. */
    suspend fun crop(src: Bitmap, rect: RectF): Bitmap =
        runJob(Dispatchers.Default, CropRectJob(rect, src, null))

    /** The largest crop at [aspect] (width / height), centred on [focus] (fractions) or the middle. */
    suspend fun smartCrop(
        src: Bitmap,
        aspect: Float,
        focus: Pair<Float, Float>?
    ): Bitmap = runJob(Dispatchers.Default, CropAspectJob(src, aspect, focus, null))

    suspend fun rotate(src: Bitmap, degrees: Float): Bitmap = runJob(Dispatchers.Default, RotateBitmapTask(degrees, src, null))

    /** Rotates by [degrees] and crops away the empty corners. */
    suspend fun straighten(src: Bitmap, degrees: Float): Bitmap = runJob(Dispatchers.Default, RotateAndCropTask(degrees, src, null))

    suspend fun adjust(src: Bitmap, adjustments: Adjustments): Bitmap =
        runJob(Dispatchers.Default, ImageFilterJob(adjustments, src, this, null))

    suspend fun applyFilter(src: Bitmap, filter: PhotoFilter): Bitmap = adjust(src, filter.adjustments)

    /** Stretches the levels, then a little contrast, saturation and sharpness. */
    suspend fun autoEnhance(src: Bitmap): Bitmap = runJob(Dispatchers.Default, AutoLevelsJob(this, src, null))

    /** Brightens or darkens so that the mean luminance comes near mid-grey (118), by at most 0.4. */
    suspend fun fixExposure(src: Bitmap): Bitmap {
        // Mean luminance is measured on a 64x64 sample, so the cost does not grow with the image
        // size; createScaledBitmap may hand back src itself when it is already 64x64, which is why
        // only a distinct sample is recycled.
        val sample = Bitmap.createScaledBitmap(src, 64, 64, true)
        val pixels = IntArray(64 * 64).also { sample.getPixels(it, 0, 64, 0, 0, 64, 64) }
        if (sample !== src) sample.recycle()
        val mean = pixels.sumOf { luminance(it) } / pixels.size.toFloat()
        // The offset goes in as the first Adjustments argument, with the rest zero. For example, a
        // mean of 70 gives (118 - 70) / 120 = 0.4, and a mean of 178 gives -0.5, clamped to -0.4.
        return adjust(src, Adjustments(((118f - mean) / 120f).coerceIn(-0.4f, 0.4f), 0f, 0f, 0f, 0f))
    }

    /** Blurs by [strength] where the [mask] has no alpha; the masked subject stays sharp. */
    suspend fun bokeh(src: Bitmap, strength: Float, mask: Bitmap): Bitmap =
        runJob(Dispatchers.Default, MaskBlendJob(this, src, strength, mask, null))

    /** Keeps [src] only where the [mask] has alpha; the rest becomes transparent. */
    suspend fun cutout(src: Bitmap, mask: Bitmap): Bitmap = runJob(Dispatchers.Default, OverlayJob(mask, src, null))

    /**
     * Chains four matrices with postConcat, so they take effect in order: contrast, then
     * brightness, then saturation, then warmth. Reordering them changes the result, because
     * brightness is added after contrast has scaled the values.
     */
    private fun buildColorMatrix(adj: Adjustments): ColorMatrix {
        val matrix = ColorMatrix()
        // Contrast scales around mid-grey (128).
        val contrast = adj.contrast + 1f
        // The offset keeps 128 fixed: with contrast 0.5, the factor is 1.5 and translate is -64,
        // and 128 * 1.5 - 64 = 128.
        val translate = (1f - contrast) * 128f
        matrix.postConcat(
            ColorMatrix(
                floatArrayOf(
                    contrast, 0f, 0f, 0f, translate,
                    0f, contrast, 0f, 0f, translate,
                    0f, 0f, contrast, 0f, translate,
                    0f, 0f, 0f, 1f, 0f
                )
            )
        )
        // Brightness adds the same amount to each channel; 0.4 adds 48.
        val brightness = adj.brightness * 120f
        matrix.postConcat(
            ColorMatrix(
                floatArrayOf(
                    1f, 0f, 0f, 0f, brightness,
                    0f, 1f, 0f, 0f, brightness,
                    0f, 0f, 1f, 0f, brightness,
                    0f, 0f, 0f, 1f, 0f
                )
            )
        )
        val saturationMatrix = ColorMatrix()
        // A saturation of 0 gives factor 1, which leaves colours unchanged; -1 gives 0, which is
        // full grey.
        saturationMatrix.setSaturation(adj.saturation + 1f)
        matrix.postConcat(saturationMatrix)
        // Warmth shifts red up and blue down, with a small green lift.
        val warmth = adj.warmth * 25f
        matrix.postConcat(
            ColorMatrix(
                floatArrayOf(
                    1f, 0f, 0f, 0f, warmth,
                    0f, 1f, 0f, 0f, warmth * 0.2f,
                    0f, 0f, 1f, 0f, -warmth,
                    0f, 0f, 0f, 1f, 0f
                )
            )
        )
        return matrix
    }

    private fun applyColorMatrix(src: Bitmap, matrix: ColorMatrix): Bitmap {
        // Always returns a new ARGB_8888 bitmap the size of src and leaves src untouched.
        val out = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) }
        canvas.drawBitmap(src, 0f, 0f, paint)
        return out
    }

    companion object {
        /** "W:H" to width / height for the ratios the editor offers, else null. */
        @JvmStatic
        fun parseAspect(ratio: String?): Float? = AspectRatioParser.parse(ratio)

        /**
         * These wrappers let code outside the class reach the private helpers, given an instance.
         */
        @JvmStatic
        fun buildColorMatrix(filters: BitmapFilters, adj: Adjustments): ColorMatrix = filters.buildColorMatrix(adj)

        @JvmStatic
        fun applyColorMatrix(filters: BitmapFilters, src: Bitmap, matrix: ColorMatrix): Bitmap = filters.applyColorMatrix(src, matrix)

        // Downscales, runs three separable 5-tap box blur passes, then scales back up.
        @JvmStatic
        fun blur(src: Bitmap, amount: Float): Bitmap {
            // The downscale factor is amount / 4, never below 1, and each side stays at least 8
            // pixels. For example, amount 40 on 1000x800 blurs at 100x80; any amount up to 4 blurs
            // at full size.
            val scale = (amount / 4f).coerceAtLeast(1f)
            val tw = (src.width / scale).roundToInt().let { if (it < 8) 8 else it }
            val th = (src.height / scale).roundToInt().let { if (it < 8) 8 else it }
            var current = Bitmap.createScaledBitmap(src, tw, th, true)

            // Each of the three passes blurs rows into tmp and then columns back into pixels,
            // giving a fresh bitmap per pass.
            repeat(3) {
                val w = current.width
                val h = current.height
                val pixels = IntArray(w * h)
                current.getPixels(pixels, 0, w, 0, 0, w, h)
                val tmp = IntArray(w * h)
                val radius = 2
                for (y in 0 until h) {
                    var rr = 0
                    var gg = 0
                    var bb = 0
                    val row = y * w
                    // The window is seeded with the 5 pixels around x = 0, with out-of-range
                    // indices clamped to the edge, so border pixels are repeated.
                    for (x in -radius..radius) {
                        val sx = x.coerceIn(0, w - 1)
                        val c = pixels[row + sx]
                        rr += Color.red(c); gg += Color.green(c); bb += Color.blue(c)
                    }
                    for (x in 0 until w) {
                        // The running sums are divided by 5 with integer division. Color.rgb makes
                        // every output pixel opaque, so source alpha is not carried through.
                        tmp[row + x] = Color.rgb(rr / (radius * 2 + 1), gg / (radius * 2 + 1), bb / (radius * 2 + 1))
                        val out = pixels[row + (x - radius).coerceIn(0, w - 1)]
                        val inC = pixels[row + (x + radius + 1).coerceIn(0, w - 1)]
                        // The window slides by one: it drops the pixel at x - 2 and adds the one
                        // at x + 3, so each row costs O(w) whatever the radius.
                        rr += Color.red(inC) - Color.red(out); gg += Color.green(inC) - Color.green(out); bb += Color.blue(inC) - Color.blue(out)
                    }
                }
                for (x in 0 until w) {
                    var rr = 0; var gg = 0; var bb = 0
                    for (y in -radius..radius) {
                        val sy = y.coerceIn(0, h - 1)
                        val c = tmp[sy * w + x]
                        rr += Color.red(c); gg += Color.green(c); bb += Color.blue(c)
                    }
                    for (y in 0 until h) {
                        pixels[y * w + x] = Color.rgb(rr / (radius * 2 + 1), gg / (radius * 2 + 1), bb / (radius * 2 + 1))
                        val out = tmp[(y - radius).coerceIn(0, h - 1) * w + x]
                        val inC = tmp[(y + radius + 1).coerceIn(0, h - 1) * w + x]
                        rr += Color.red(inC) - Color.red(out); gg += Color.green(inC) - Color.green(out); bb += Color.blue(inC) - Color.blue(out)
                    }
                }
                current = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, w, 0, 0, w, h) }
            }
            // The result is scaled back to the source size; current is recycled only when the
            // scaled copy is a different object.
            return Bitmap.createScaledBitmap(current, src.width, src.height, true).also { if (it !== current) current.recycle() }
        }

        // Unsharp mask: pushes each pixel away from its blurred value.
        @JvmStatic
        fun sharpen(src: Bitmap, amount: Float): Bitmap {
            // For an amount of zero or less, the same src instance is returned, not a copy.
            if (amount <= 0f) return src
            val w = src.width
            val h = src.height
            // An amount of 3 gives scale 0.75, which is raised to 1, so the blur runs at full
            // resolution and its pixels line up one-to-one with src.
            val blurred = blur(src, 3f)
            val out = IntArray(w * h)
            val srcPixels = IntArray(w * h)
            val blurredPixels = IntArray(w * h)
            src.getPixels(srcPixels, 0, w, 0, 0, w, h)
            blurred.getPixels(blurredPixels, 0, w, 0, 0, w, h)
            blurred.recycle()
            for (i in srcPixels.indices) {
                val p = srcPixels[i]
                val bl = blurredPixels[i]
                // The gain is amount * 1.2. For example, amount 0.5 gives 0.6: red 150 over a
                // blurred 130 becomes 150 + 20 * 0.6 = 162, clamped to 0..255.
                val r = (Color.red(p) + (Color.red(p) - Color.red(bl)) * (amount * 1.2f)).roundToInt().coerceIn(0, 255)
                val g = (Color.green(p) + (Color.green(p) - Color.green(bl)) * (amount * 1.2f)).roundToInt().coerceIn(0, 255)
                val b = (Color.blue(p) + (Color.blue(p) - Color.blue(bl)) * (amount * 1.2f)).roundToInt().coerceIn(0, 255)
                // Source alpha is kept here, unlike in blur.
                out[i] = Color.argb(Color.alpha(p), r, g, b)
            }
            return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { setPixels(out, 0, w, 0, 0, w, h) }
        }

        @JvmStatic
        fun luminance(c: Int): Int {
            // Uses 299/587/114 weights in integer thousandths; white gives 255000 / 1000 = 255.
            return ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000).coerceIn(0, 255)
        }
    }
}
