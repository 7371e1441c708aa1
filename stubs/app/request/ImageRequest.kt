// Stand-in for the image-loading library's request, loader and results that app.image and app.limit
// name. The library is not in the first commit and nothing calls those classes.
package app.request

import android.graphics.drawable.Drawable
import app.size.ScaleMode
import app.size.SizePrecision

class ImageRequest(
    val target: Any?,
    val sizeSource: Any?,
    val scaleMode: ScaleMode?,
    val precision: SizePrecision?,
    /** What the caller set itself, before any defaults. */
    val defined: Defined,
) {
    class Defined(val sizeSource: Any?, val scaleMode: ScaleMode?, val precision: SizePrecision?)

    class Builder(private val request: ImageRequest) {
        var target = request.target
        var sizeSource = request.sizeSource
        var scaleMode = request.scaleMode
        var precision = request.precision
        var resolvedLifecycle: Any? = null
        var resolvedSizeSource: Any? = null
        var resolvedScaleMode: ScaleMode? = null

        fun build() = ImageRequest(target, sizeSource ?: resolvedSizeSource, scaleMode ?: resolvedScaleMode, precision, request.defined)
    }

    companion object {
        @JvmStatic
        fun newBuilder(request: ImageRequest) = Builder(request)
    }
}

interface ImageLoader {
    suspend fun execute(request: ImageRequest): ImageResult
}

sealed class ImageResult

class SuccessResult(val drawable: Drawable) : ImageResult()

class ErrorResult(val drawable: Drawable?) : ImageResult()

interface ImageCache
