/*
 * Finds where a photo's subject is and which pixels belong to it. locateSubject reduces
 * FaceDetectionJob's faces to the centre of the largest box. segment suspends on a fresh ML Kit
 * selfie segmenter, turns its float mask into an alpha bitmap away from the caller's dispatcher,
 * and closes the segmenter whichever way the call ends.
 */
package app.imaging

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.segmentation.Segmentation
import com.google.mlkit.vision.segmentation.SegmentationMask
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** What the on-device models find in a photo: where the subject is, and which pixels belong to it. */
class SubjectLocator {

    /** The centre of the largest face as fractions of width and height, or null with no face. */
    suspend fun locateSubject(bitmap: Bitmap): Pair<Float, Float>? {
        // When two faces have the same area, the earlier one wins, because maxByOrNull returns the
        // first largest element.
        val face = FaceDetectionJob(bitmap).detect().maxByOrNull { it.box.width() * it.box.height() } ?: return null
        // For example, a box centred at (300, 200) in a 600×800 bitmap gives 0.5 to 0.25.
        return (face.box.exactCenterX() / bitmap.width).coerceIn(0f, 1f) to (face.box.exactCenterY() / bitmap.height).coerceIn(0f, 1f)
    }

    /**
     * A mask of [bitmap]'s size whose alpha is the subject's confidence, or null when the model
     * fails or finds no subject.
     */
    suspend fun segment(bitmap: Bitmap): Bitmap? {
        val segmenter = Segmentation.getClient(
            SelfieSegmenterOptions.Builder().setDetectorMode(SelfieSegmenterOptions.SINGLE_IMAGE_MODE).build()
        )
        try {
            val mask = suspendCancellableCoroutine<SegmentationMask?> { cont ->
                val resumer = q4.l_2(cont)
                // Rotation 0 treats the bitmap as already upright.
                segmenter.process(InputImage.fromBitmap(bitmap, 0))
                    .addOnSuccessListener { SegmentationMaskCallback(resumer, 2).invoke(it) }
                    .addOnFailureListener { SegmentationMaskCallback(resumer, 3).invoke(it) }
            } ?: return null
            return withContext(Dispatchers.Default) {
                // The rewind is needed because asFloatBuffer starts at the buffer's current
                // position.
                val floats = mask.buffer.apply { rewind() }.asFloatBuffer()
                // For example, a confidence of 0.6 becomes 153 and is stored as 0x99000000 with
                // zero colour. The check below uses ushr because an alpha of 128 or more sets the
                // sign bit.
                val alpha = IntArray(mask.width * mask.height) { (floats.get(it).coerceIn(0f, 1f) * 255f).toInt() shl 24 }
                // Less than half sure anywhere: nothing was found.
                if (alpha.none { (it ushr 24) >= 128 }) return@withContext null
                val out = Bitmap.createBitmap(alpha, mask.width, mask.height, Bitmap.Config.ARGB_8888)
                // A mask of another size is scaled with filtering to the photo's size, so its
                // pixels line up with the photo's.
                if (out.width == bitmap.width && out.height == bitmap.height) out
                else Bitmap.createScaledBitmap(out, bitmap.width, bitmap.height, true)
            }
        } finally {
            segmenter.close()
        }
    }
}
