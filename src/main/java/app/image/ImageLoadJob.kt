package app.image

import app.layout.ScalingPresets
import app.request.ErrorResult
import app.request.ImageRequest
import app.request.SuccessResult
import app.size.ScaleMode
import app.size.SizePrecision
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageLoadJob(internal val owner: ImageHost) {

    suspend operator fun invoke(state: ImageRequest): ImageState {
        val host = owner
        // The loader is read once, before the request is built.
        val size = host.loaderState.value
        val request = ImageRequest.newBuilder(state)
        request.target = HostTarget(host)
        request.resolvedLifecycle = null
        request.resolvedSizeSource = null
        request.resolvedScaleMode = null
        // Only fills in what the request left undefined: size source, scale mode and precision.
        val y = state.defined
        if (y.sizeSource == null) {
            request.sizeSource = HostTarget(host)
            request.resolvedLifecycle = null
            request.resolvedSizeSource = null
            request.resolvedScaleMode = null
        }
        if (y.scaleMode == null) {
            val r = host.scaling
            // Only fit and fitInside map to FIT; every other scaling maps to FILL.
            request.scaleMode = if (r == ScalingPresets.fit || r == ScalingPresets.fitInside) ScaleMode.FIT else ScaleMode.FILL
        }
        // Any precision other than EXACT is relaxed to INEXACT.
        if (y.precision != SizePrecision.EXACT) {
            request.precision = SizePrecision.INEXACT
        }
        val built = request.build()
        // Executed on the main dispatcher, without a redispatch when already there.
        val result = withContext(Dispatchers.Main.immediate) { size.execute(built) }
        return when (result) {
            is SuccessResult -> SuccessState(host.painterFor(result.drawable), result)
            is ErrorResult -> ErrorState(result.drawable?.let { host.painterFor(it) }, result)
        }
    }
}
