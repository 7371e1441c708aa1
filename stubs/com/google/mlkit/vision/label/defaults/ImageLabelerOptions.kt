// Stand-in for ML Kit's default image labeler options (no registry serves ML Kit).
package com.google.mlkit.vision.label.defaults

class ImageLabelerOptions private constructor() {
    class Builder {
        /**
         * Ignored here; ML Kit drops labels below this threshold.
         */
        fun setConfidenceThreshold(threshold: Float): Builder = this
        fun build(): ImageLabelerOptions = ImageLabelerOptions()
    }
}
