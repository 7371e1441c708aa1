/*
 * Runs ML Kit face detection on one bitmap and turns each face into a FaceBox holding its bounding
 * box, its left-eye-open probability and its smiling probability. A new detector is built for each
 * call and closed in finally. The callback-based task is bridged into the coroutine, and
 * cancellation propagates.
 */
package app.imaging

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FaceDetectionJob(private val bitmap: Bitmap) {
    suspend fun detect(): List<FaceBox> {
        val detector = FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                .setMinFaceSize(0.05f)
                .build()
        )
        return try {
            // Suspends until the ML Kit task calls its success or failure listener; a failure
            // resumes with the exception, which the catches below handle.
            val faces = suspendCancellableCoroutine<List<Face>> { cont ->
                detector.process(InputImage.fromBitmap(bitmap, 0))
                    .addOnSuccessListener { cont.resume(it) }
                    .addOnFailureListener { cont.resumeWithException(it) }
            }
            faces.map { FaceBox(it.boundingBox, it.leftEyeOpenProbability, it.smilingProbability) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it is not turned into an empty result.
            throw e
        } catch (_: Exception) {
            // Any other failure yields an empty list, the same result as finding no faces.
            emptyList()
        } finally {
            detector.close()
        }
    }
}
