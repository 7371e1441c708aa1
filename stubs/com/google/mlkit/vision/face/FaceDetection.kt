// Stand-in for ML Kit face detection (a model that runs on the device; no registry serves it):
// with no model here the detector finds no faces.
package com.google.mlkit.vision.face

import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

class Face(val boundingBox: Rect, val leftEyeOpenProbability: Float?, val smilingProbability: Float?)

class FaceDetectorOptions private constructor() {
    class Builder {
        /**
         * These setters ignore their argument; ML Kit's builder keeps it in the options it builds.
         */
        fun setPerformanceMode(mode: Int): Builder = this
        fun setClassificationMode(mode: Int): Builder = this
        fun setMinFaceSize(size: Float): Builder = this
        fun build(): FaceDetectorOptions = FaceDetectorOptions()
    }

    companion object {
        const val PERFORMANCE_MODE_FAST = 1
        const val CLASSIFICATION_MODE_ALL = 2
    }
}

class FaceDetector {
    fun process(image: InputImage): Task<List<Face>> = Task.forResult(emptyList())
    fun close() {}
}

object FaceDetection {
    @JvmStatic
    fun getClient(options: FaceDetectorOptions): FaceDetector = FaceDetector()
}
