// Stand-in for ML Kit image labelling (a model that runs on the device; no registry serves it):
// with no model here the labeler finds no labels.
package com.google.mlkit.vision.label

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions

class ImageLabel(val text: String, val confidence: Float)

class ImageLabeler {
    fun process(image: InputImage): Task<List<ImageLabel>> = Task.forResult(emptyList())
    fun close() {}
}

object ImageLabeling {
    @JvmStatic
    fun getClient(options: ImageLabelerOptions): ImageLabeler = ImageLabeler()
}
