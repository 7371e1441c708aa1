/*
 * Each suspending entry point packs its inputs into a task object and hands it to runJob, which
 * casts the object to a suspend block over a CoroutineScope and runs it through withContext. The
 * caller suspends until the block ends, and the block's value or exception comes back to the
 * caller. loadBitmap and saveToGallery take the same path, the first by reusing decodeBitmap with
 * a fixed limit. The scaling and orientation helpers and the two tag lists live in the companion,
 * so they need neither an instance nor a coroutine, while scaleDown on an instance only forwards
 * to the companion.
 */
package app.imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/**
 * Reads, writes and fingerprints the app's images. Each job is one of the task classes in this
 * package, run on IO for files and on Default for pixel work.
 */
class ImageTools(@JvmField val context: Context) {

    /** Decodes [uri] upright (EXIF orientation applied), its long side at most [maxSize]. */
    suspend fun decodeBitmap(uri: Uri, maxSize: Int): Bitmap = runJob(Dispatchers.IO, DecodeBitmapTask(this, uri, maxSize, null))

    /** An edit result read back, at the editor's working size. */
    suspend fun loadBitmap(file: File): Bitmap = decodeBitmap(Uri.fromFile(file), 2560)

    /** Copies the source's EXIF tags to [dst] (GPS only when [keepGps]); a failure comes back in the result. */
    @JvmName("copyMetadata")
    suspend fun copyMetadata(uri: Uri, dst: File, keepGps: Boolean): Result<Unit> {
        // runJob hands back the R3.m_2 box itself. Only R3.a_2.e runs inside runCatching, so what
        // it throws becomes a failed Result, while an exception thrown by the task still
        // propagates out of runJob.
        val box = runJob<R3.m_2>(Dispatchers.IO, ExifCopyTask(this, uri, dst, keepGps, null))
        return runCatching { R3.a_2.e(box.value) }
    }

    /** A JPEG of [bitmap] no larger than [maxSide], for the history list. */
    suspend fun saveThumbnail(bitmap: Bitmap, maxSide: Int, file: File): File =
        runJob(Dispatchers.IO, JpegFileSaver(this, bitmap, maxSide, file, null))

    /** A key for caches: the same picture at the same size gives the same string. */
    suspend fun hash(bitmap: Bitmap): String = runJob(Dispatchers.Default, BitmapHashTask(bitmap, null))

    /** Bytes to upload: at most 2048 px, PNG when [keepAlpha] and the bitmap has alpha, else JPEG. */
    suspend fun encode(bitmap: Bitmap, keepAlpha: Boolean): ByteArray =
        runJob(Dispatchers.Default, BitmapEncoder(this, bitmap, keepAlpha, null))

    /** Writes [bitmap] to [file] at full size: PNG for a ".png" with alpha, else JPEG at [quality]. */
    suspend fun save(file: File, bitmap: Bitmap, quality: Int): File =
        runJob(Dispatchers.IO, ImageFileWriter(file, bitmap, quality, null))

    /**
     * Java callers see this method as scaleDownTo. Without the rename it would share the signature
     * of the companion's static scaleDown on the same class, which the JVM does not allow.
     */
    @JvmName("scaleDownTo")
    fun scaleDown(bitmap: Bitmap, maxSide: Int): Bitmap = Companion.scaleDown(bitmap, maxSide)

    companion object {
        /** The tags a saved copy keeps from its source. */
        @JvmField
        val exifTags: List<String> = listOf(
            ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL, ExifInterface.TAG_DATETIME_DIGITIZED,
            ExifInterface.TAG_OFFSET_TIME_ORIGINAL, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL,
            ExifInterface.TAG_LENS_MODEL, ExifInterface.TAG_EXPOSURE_TIME, ExifInterface.TAG_F_NUMBER,
            ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY, ExifInterface.TAG_FOCAL_LENGTH, ExifInterface.TAG_FLASH,
            ExifInterface.TAG_WHITE_BALANCE, ExifInterface.TAG_EXPOSURE_BIAS_VALUE, ExifInterface.TAG_ARTIST,
            ExifInterface.TAG_COPYRIGHT,
        )

        /** The location tags, kept only when the user allows it. */
        @JvmField
        val gpsTags: List<String> = listOf(
            ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF, ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_ALTITUDE_REF,
            ExifInterface.TAG_GPS_TIMESTAMP, ExifInterface.TAG_GPS_DATESTAMP,
        )

        /** [bitmap] itself when its long side is at most [maxSide], else a filtered smaller copy. */
        @JvmStatic
        fun scaleDown(bitmap: Bitmap, maxSide: Int): Bitmap {
            // Worked through: for a 4000×3000 bitmap with maxSide 2048, the long side is 4000, the
            // scale is 0.512, and the copy is 2048×1536.
            val longSide = maxOf(bitmap.width, bitmap.height)
            // Equal to the limit counts as small enough. The input object itself comes back, not a
            // copy, so recycling the result also recycles the input.
            if (longSide <= maxSide) return bitmap
            // The float division matters: integer division would give 0 for every downscale.
            val scale = maxSide.toFloat() / longSide
            // The floor of 1 keeps a thin image from reaching a zero size, which
            // createScaledBitmap rejects. For example, 10000×2 at maxSide 1000 would otherwise
            // round 0.2 to 0; a maxSide of 0 or below yields a 1×1 copy.
            return Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * scale).roundToInt().coerceAtLeast(1),
                (bitmap.height * scale).roundToInt().coerceAtLeast(1),
                true,
            )
        }

        /** Turns a decoded bitmap upright for an EXIF orientation 1..8; 1 or unknown returns it as is. */
        @JvmStatic
        fun applyOrientation(tools: ImageTools, bitmap: Bitmap, orientation: Int): Bitmap {
            // Starts as the identity matrix. Each branch replaces it with a set call, and only the
            // two-step cases compose two transforms.
            val matrix = Matrix()
            // The else branch returns before any allocation, so orientation 1 or an unknown value
            // leaves the input unchanged and not recycled.
            when (orientation) {
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.setScale(1f, -1f)
                // postScale applies after the rotation, so the mirror acts on the already rotated
                // image; transverse below follows the same order with -90.
                ExifInterface.ORIENTATION_TRANSPOSE -> matrix.apply { setRotate(90f); postScale(-1f, 1f) }
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
                ExifInterface.ORIENTATION_TRANSVERSE -> matrix.apply { setRotate(-90f); postScale(-1f, 1f) }
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
                else -> return bitmap
            }
            // createBitmap moves the transformed bounds back to the origin, so no translate is
            // needed. Rotating cases swap the sides: a 4000×3000 bitmap with ROTATE_90 gives
            // 3000×4000.
            val upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // createBitmap can hand back the source object itself. Recycling only a distinct
            // source keeps the returned bitmap usable, but whenever a new bitmap was made, the
            // caller's input is dead after this call.
            if (upright !== bitmap) bitmap.recycle()
            return upright
        }
    }
}

/** Copies [file] into the shared Pictures collection (under [displayName], or a dated one) and gives its Uri. */
suspend fun FileUriProvider.saveToGallery(file: File, displayName: String?): Uri =
    runJob(Dispatchers.IO, MediaStoreSaver(file, displayName, this, null))

/** Runs one of the task classes (a coroutine body over a CoroutineScope) on [context]. */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> runJob(context: CoroutineContext, job: Any): T =
    withContext(context, job as suspend CoroutineScope.() -> T)
