// Stand-in for the image-loading library's painter host that app.image's FlowCollectJob and
// ImageLoadJob serve. The library is not in the first commit and nothing calls those jobs.
package app.image

import android.graphics.drawable.Drawable
import app.graphics.painter.Painter
import app.layout.ScalingPresets
import app.request.ErrorResult
import app.request.ImageLoader
import app.request.ImageRequest
import app.request.SuccessResult
import kotlinx.coroutines.flow.StateFlow

interface ImageHost {
    val request: ImageRequest
    val loaderState: StateFlow<ImageLoader>
    val scaling: ScalingPresets
    fun painterFor(drawable: Drawable): Painter
    fun updateState(state: ImageState)
}

/** The host as a request's target and size source. */
class HostTarget(val host: ImageHost)

sealed class ImageState(val painter: Painter?)

class SuccessState(painter: Painter, val result: SuccessResult) : ImageState(painter)

class ErrorState(painter: Painter?, val result: ErrorResult) : ImageState(painter)
