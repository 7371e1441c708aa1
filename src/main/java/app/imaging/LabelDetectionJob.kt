/*
 * Labels a bitmap with ML Kit, keeping only labels at or above minConfidence. It returns at most
 * 8, highest confidence first. A labeler is built for each call and closed in finally.
 * Cancellation is rethrown, and other failures give an empty list.
 */
package app.imaging

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.label.ImageLabel
import com.google.mlkit.vision.label.ImageLabeling
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LabelDetectionJob(
    private val minConfidence: Float,
    private val sourceBitmap: Bitmap
) {
    suspend fun detect(): List<Label> {
        val labeler = ImageLabeling.getClient(
            ImageLabelerOptions.Builder()
                .setConfidenceThreshold(minConfidence)
                .build()
        )
        return try {
            // Labels are computed on a 512px-wide copy, at least 64px tall.
            val shrink = (sourceBitmap.height * 512f / sourceBitmap.width).toInt()
            val scaled = Bitmap.createScaledBitmap(sourceBitmap, 512, if (shrink < 64) 64 else shrink, true)
            val labels = suspendCancellableCoroutine<List<ImageLabel>> { cont ->
                labeler.process(InputImage.fromBitmap(scaled, 0))
                    .addOnSuccessListener { cont.resume(it) }
                    .addOnFailureListener { cont.resumeWithException(it) }
            }
            // Only a distinct copy is recycled, because createScaledBitmap can return the source
            // itself when the size already matches.
            if (scaled !== sourceBitmap) scaled.recycle()
            labels
                .map { Label(it.text, it.confidence) }
                .sortedByDescending { it.confidence }
                .take(8)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Any other failure yields an empty list, the same result as no labels found.
            emptyList()
        } finally {
            labeler.close()
        }
    }
}
