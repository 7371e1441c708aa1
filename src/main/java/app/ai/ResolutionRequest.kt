package app.ai

import domain.ImageRef
import domain.ImageResult
import kotlin.jvm.internal.Ref
import photo.analysis.ActionType
import photo.analysis.ModelInfo
import ru.callerix.app.domain.model.EditOperation

class ResolutionRequest(
    private val holder: Ref.ObjectRef<ModelInfo>,
    private val owner: PhotoEditor,
    private val prompt: String,
    private val references: List<ImageRef>,
    private val aspectRatio: String?,
    private val operation: EditOperation
) {
    /**
     * The model is stored in holder before the request, so the caller can see which model was last
     * tried even if generateImages throws.
     */
    suspend operator fun invoke(model: ModelInfo): ImageResult {
        holder.element = model
        val supported = model.imageSizes
        // Предпочтительные размеры + запасные, если целевого нет.
        val preference = when (operation.type) {
            ActionType.UPSCALE_2, ActionType.UPSCALE_4 -> listOf("4K", "2K", "1.5K")
            ActionType.OUTPAINT  -> listOf("2K", "1.5K", "1K")
            else                        -> listOf("1K", "1.5K", "2K")
        }
        // pick is null when the model supports none of the listed sizes. Example: supported ["1K",
        // "2K"] with an upscale gives "2K".
        val pick = preference.firstOrNull { it in supported }
        return owner.client.generateImages(
            model = model.id,
            info = model,
            prompt = prompt,
            references = references,
            aspectRatio = aspectRatio,
            imageSize = pick
        )
    }
}
