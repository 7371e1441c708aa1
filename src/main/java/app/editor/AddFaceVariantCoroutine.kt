/*
 * Adds a face variant image to the editor history. addFaceVariantStep builds the step label from a
 * string resource and the style's label, then hands the file, the label and a FACE_VARIANTS
 * operation to loadBitmap. AddFaceVariantCoroutine is the LaunchBlock whose run makes that call
 * for one owner, style and file.
 */
package app.editor

import app.speech.FilterCatalog
import photo.analysis.ActionType
import photo.analysis.EditResult
import ru.callerix.app.R
import ru.callerix.app.domain.model.EditOperation
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Adds a pre-generated face variant stored in [file] as a new history step.
 * The step is labelled "<variant action>: <variant name>" and recorded
 * as a FACE_VARIANTS operation.
 */
internal suspend fun EditorViewModel.addFaceVariantStep(styleName: String, file: File) {
    // Both strings are resolved through the view model's context when the step is made, so the
    // label is stored already translated.
    val prefix = context.getString(R.string.reshoot_action_variant)
    // The style name also goes into the operation's params, so the step records which variant it
    // shows.
    val label = "$prefix: ${context.getString(FilterCatalog.getStyleLabel(styleName))}"
    loadBitmap(
        EditResult(file),
        label,
        EditOperation(ActionType.FACE_VARIANTS, null, mapOf("variant" to styleName))
    )
}

class AddFaceVariantCoroutine(private val owner: EditorViewModel, private val styleName: String, private val file: File, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun run() = owner.addFaceVariantStep(styleName, file)
}
