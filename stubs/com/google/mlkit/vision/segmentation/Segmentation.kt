// Stand-in for ML Kit selfie segmentation (a model that runs on the device; no registry serves
// it): with no model here the mask marks nothing as foreground (every confidence 0).
package com.google.mlkit.vision.segmentation

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Foreground confidence per pixel, one float each, row by row. */
class SegmentationMask(val buffer: ByteBuffer, val width: Int, val height: Int)

class Segmenter {
    fun process(image: InputImage): Task<SegmentationMask> {
        val width = image.bitmap.width
        val height = image.bitmap.height
        val buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder())
        return Task.forResult(SegmentationMask(buffer, width, height))
    }

    fun close() {}
}

object Segmentation {
    @JvmStatic
    fun getClient(options: SelfieSegmenterOptions): Segmenter = Segmenter()
}
