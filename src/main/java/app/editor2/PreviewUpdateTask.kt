package app.editor2

import app.graphics.BitmapSource
import app.imaging.Adjustments
import app.imaging.ImageFilterJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class PreviewUpdateTask(
    private val owner: EditorViewModel,
    private val settings: Adjustments,
) {
    suspend fun update() {
        // delay is cancellable, so a cancelled update stops here before any scaling or filtering.
        delay(60)
        val preview = owner.sourceBitmap ?: return
        val small = owner.imageCodec.scaleDown(preview, 800)
        val bmp = withContext(Dispatchers.Default) {
            // Sharpen is always forced to 0 for the preview.
            ImageFilterJob(settings.copy(sharpen = 0f), small, owner.filters).run()
        }
        owner.state.update {
            // Identity settings clear the preview even though the filter still ran.
            it.copy(bitmapSource = if (settings.isIdentity()) null else BitmapSource(bmp))
        }
    }
}
