// Stand-in for ML Kit's selfie segmenter options (no registry serves ML Kit).
package com.google.mlkit.vision.segmentation.selfie

class SelfieSegmenterOptions private constructor() {
    class Builder {
        /**
         * Mode ignored; ML Kit's options keep it.
         */
        fun setDetectorMode(mode: Int): Builder = this
        fun build(): SelfieSegmenterOptions = SelfieSegmenterOptions()
    }

    companion object {
        const val SINGLE_IMAGE_MODE = 2
    }
}
