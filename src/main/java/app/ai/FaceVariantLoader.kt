/*
 * Runs a single face-variant edit. It builds a FACE_VARIANTS operation carrying the variant name
 * and sends it through the editor's cloud path. It then passes the result to the collector and
 * returns the result paired with its variant.
 */
package app.ai

import android.graphics.Bitmap
import photo.analysis.ActionType
import photo.analysis.EditResult
import photo.analysis.PhotoAnalysis
import ru.callerix.app.domain.model.EditOperation

class FaceVariantLoader(
    private val variant: String,
    private val owner: PhotoEditor,
    private val photo: Bitmap,
    private val analysis: PhotoAnalysis?,
    private val collector: suspend (String, EditResult) -> Unit
) {
    suspend fun load(): Pair<String, EditResult> {
        val op = EditOperation(ActionType.FACE_VARIANTS, null, mapOf("variant" to variant))
        val input = EditInput(photo, op, analysis, null, false)
        val result = owner.processCloud(input, SilentProgress.FACE_VARIANT)
        // The collector receives each result as soon as its own request finishes, before the batch
        // has awaited the others.
        collector(variant, result)
        return variant to result
    }
}
