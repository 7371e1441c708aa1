/*
 * Rewrites a request so it targets the host and fills in size, scale and precision defaults, then
 * executes it through the host's current loader and wraps the outcome as a state with a painter.
 */
package app.image

import app.layout.ScalingPresets
import app.request.ErrorResult
import app.request.ImageRequest
import app.request.SuccessResult
import app.size.ScaleMode
import app.size.SizePrecision
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageLoadJob(internal val host: ImageHost) {

    suspend operator fun invoke(request: ImageRequest): ImageState {
        val loader = host.loaderState.value
        val builder = ImageRequest.newBuilder(request)
        builder.target = HostTarget(host)
        builder.resolvedLifecycle = null
        builder.resolvedSizeSource = null
        builder.resolvedScaleMode = null
        val defined = request.defined
        // Without an explicit size source, the host supplies the size.
        if (defined.sizeSource == null) {
            builder.sizeSource = HostTarget(host)
            builder.resolvedLifecycle = null
            builder.resolvedSizeSource = null
            builder.resolvedScaleMode = null
        }
        if (defined.scaleMode == null) {
            val scaling = host.scaling
            // Fit and fitInside scaling load with FIT; every other scaling uses FILL.
            builder.scaleMode = if (scaling == ScalingPresets.fit || scaling == ScalingPresets.fitInside) ScaleMode.FIT else ScaleMode.FILL
        }
        // Only an explicit EXACT precision survives; anything else becomes INEXACT.
        if (defined.precision != SizePrecision.EXACT) {
            builder.precision = SizePrecision.INEXACT
        }
        val built = builder.build()
        // The loader runs on the main dispatcher, immediately if already on it.
        val result = withContext(Dispatchers.Main.immediate) { loader.execute(built) }
        return when (result) {
            is SuccessResult -> SuccessState(host.painterFor(result.drawable), result)
            is ErrorResult -> ErrorState(result.drawable?.let { host.painterFor(it) }, result)
        }
    }
}
