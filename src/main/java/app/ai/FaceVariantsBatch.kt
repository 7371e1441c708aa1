/*
 * Starts one FaceVariantLoader per variant as concurrent async jobs in the given scope and waits
 * for them all. The returned pairs follow the order of the variants list.
 */
package app.ai

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import photo.analysis.EditResult
import photo.analysis.PhotoAnalysis

class FaceVariantsBatch(
    private val owner: PhotoEditor,
    private val variants: List<String>,
    private val photo: Bitmap,
    private val analysis: PhotoAnalysis?,
    private val collector: suspend (String, EditResult) -> Unit
) {
    suspend fun run(scope: CoroutineScope): List<Pair<String, EditResult>> {
        // The spend limit is checked once for the whole batch, before any variant request starts.
        owner.checkSpendLimit()
        return variants.map { variant ->
            scope.async { FaceVariantLoader(variant, owner, photo, analysis, collector).load() }
        }.awaitAll()
    }
}
