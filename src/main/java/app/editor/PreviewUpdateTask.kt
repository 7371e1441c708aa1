/*
 * Builds a smaller adjusted preview of the source bitmap after a short delay, running the filter
 * work on the Default dispatcher, and publishes it, or null when the settings change nothing.
 */
package app.editor

import app.graphics.ImageBitmap
import app.imaging.Adjustments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class PreviewUpdateTask(
    private val owner: EditorViewModel,
    private val settings: Adjustments,
) {
    suspend fun update() {
        delay(60)
        // Without a source image nothing is published.
        val preview = owner.sourceBitmap ?: return
        val small = owner.imageTools.scaleDown(preview, 800)
        val bmp = withContext(Dispatchers.Default) {
            owner.filters.adjust(small, Adjustments.copy(settings, 0f, 0f, 0f, 0f, 0f, 15))
        }
        owner.state.update {
            it.copy(adjustPreview = if (settings.isIdentity()) null else ImageBitmap(bmp))
        }
    }
}
