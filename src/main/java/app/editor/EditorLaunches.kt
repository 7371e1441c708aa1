/*
 * Bridges the Java editor to Kotlin suspend code. LaunchBlock lets an object built in Java be
 * passed to launch as its block, and the copy extension gives EditorUiState a copy with named
 * arguments. analyzeScene and describePhoto are suspend bodies the view model launches. Each
 * publishes a working state first, then either its result or an error from ErrorInfoMapper, always
 * through state.update. The small job classes forward to view-model functions with the arguments
 * they captured.
 */
package app.editor

import android.graphics.Bitmap
import android.net.Uri
import app.graphics.ImageBitmap
import app.imaging.Adjustments
import app.speech.UiError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import photo.analysis.ActionType
import photo.analysis.CostEstimate
import photo.analysis.SuggestedAction
import ru.callerix.app.domain.model.EditOperation
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The form in which the Java code launches editor work: `new X(..., null)` handed to launch as
 * its block. The trailing continuation of the Java form is not needed.
 */
abstract class LaunchBlock : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    abstract suspend fun run()

    /**
     * The scope is ignored. startCoroutineUninterceptedOrReturn runs run() at once on the caller's
     * thread with completion as its continuation, and returns its result or COROUTINE_SUSPENDED,
     * as launch expects from a block.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion)
}

/** The named copy the Kotlin files call; EditorUiState itself has only the masked static copy. */
fun EditorUiState.copy(
    loading: Boolean = this.loading, original: ImageBitmap? = this.original, current: ImageBitmap? = this.current, steps: List<*> = this.steps, index: Int = this.index,
    analysis: AnalysisState = this.analysis, chips: List<*> = this.chips, enhanceCost: CostEstimate? = this.enhanceCost,
    operation: OperationState? = this.operation, error: UiError? = this.error, textResult: TextResult? = this.textResult,
    faceVariants: FaceVariantsState? = this.faceVariants, consentFor: EditOperation? = this.consentFor,
    promptFor: ActionType? = this.promptFor, maskMode: Boolean = this.maskMode, strokes: List<*> = this.strokes,
    styleSheet: Boolean = this.styleSheet, presetSheet: Boolean = this.presetSheet, moreSheet: Boolean = this.moreSheet,
    fineTune: Boolean = this.fineTune, adjustments: Adjustments = this.adjustments, adjustPreview: ImageBitmap? = this.adjustPreview,
    offline: Boolean = this.offline, hasKey: Boolean = this.hasKey, sessionSpend: Double = this.sessionSpend,
    savedUri: Uri? = this.savedUri, message: String? = this.message, hint: String? = this.hint,
    presets: List<*> = this.presets, lastImageNote: String? = this.lastImageNote,
): EditorUiState = EditorUiState.copy(
    this, original, current, steps, index, analysis, chips, enhanceCost, operation, error, textResult, faceVariants,
    consentFor, promptFor, maskMode, strokes, styleSheet, presetSheet, moreSheet, fineTune, adjustments, adjustPreview,
    offline, hasKey, sessionSpend, savedUri, message, hint, presets, lastImageNote, if (loading) 2 else 0,
)

/**
 * Scene analysis of the loaded image (on the device when offline or without a key, else by the vision model), with
 * the suggested chips and the auto-enhance price it leads to.
 */
suspend fun EditorViewModel.analyzeScene(bitmap: Bitmap) {
    // analysis becomes Analyzing before any work starts, while chips and enhanceCost keep their
    // old values until the Done update replaces all three together.
    state.update { it.copy(analysis = Analyzing.instance) }
    try {
        val signals = sceneAnalyzer.computeSignals(bitmap)
        // The vision model is used only when online with a key set. Otherwise the on-device
        // signals alone give the analysis.
        val analysis = if (isOnline() && settings.state.value.hasKey) {
            sceneAnalyzer.analyze(bitmap, signals, Locale.getDefault().language)
        } else {
            sceneAnalyzer.fallbackAnalysis(signals)
        }
        // One chip per suggested action, each with its price; the enhance button's price likewise.
        val offline = !isOnline()
        val chips = analysis.distinctActions.map {
            val action = it as SuggestedAction
            Chip(action.type, action.label, action.prompt, costEstimator.estimateCost(EditOperation(action.type, action.prompt, emptyMap()), sourceHash, offline))
        }
        val enhanceCost = costEstimator.estimateCost(EditOperation(ActionType.AUTO_ENHANCE, null, emptyMap()), sourceHash, offline)
        state.update { it.copy(analysis = Done(analysis), chips = chips, enhanceCost = enhanceCost) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other error, including one from an estimate, sets analysis to Failed with a
        // described error and leaves the chips as they were.
        state.update { it.copy(analysis = Failed(ErrorInfoMapper.describeError(e, context))) }
    }
}

/** A text answer about the photo (caption, alt text, advice), shown in the text-result dialog. */
suspend fun EditorViewModel.describePhoto(bitmap: Bitmap, op: EditOperation, label: String) {
    // The operation carries this label from the start, and any earlier error is cleared first.
    state.update { it.copy(operation = OperationState(label, null), error = null) }
    try {
        // The finished scene analysis, or null when none is Done, goes with the request together
        // with the device language.
        val result = photoAnalyzer.analyze(bitmap, op.type, getPendingResult(), Locale.getDefault().language)
        // On success the operation is cleared and the text and its cost go into textResult. On
        // failure the operation is cleared and error is set instead. So only cancellation leaves
        // the operation in place.
        state.update { it.copy(operation = null, textResult = TextResult(op.type, result.text, result.cost)) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        state.update { it.copy(operation = null, error = ErrorInfoMapper.describeError(e, context)) }
    }
}

/** Retry of the scene analysis (the failed title's tap). */
class AnalyzeSceneCoroutine(private val owner: EditorViewModel, private val bitmap: Bitmap, completion: Continuation<*>?) : LaunchBlock() {
    /**
     * The completion argument is ignored; LaunchBlock supplies the continuation when launch starts
     * the block.
     */
    override suspend fun run() = owner.analyzeScene(bitmap)
}

/** Deletes the preset with this id. */
class DeletePresetJob(private val owner: EditorViewModel, private val id: Long, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun run() {
        // Only the stored preset is deleted; state is not updated here.
        owner.presetRepo.database.deleteById(id)
    }
}

/** Loads the image at uri (body: loadImageCoroutine in LoadImageCoroutine.kt). */
class LoadImageCoroutine(private val owner: EditorViewModel, private val uri: Uri, completion: Continuation<*>?) : LaunchBlock() {
    /**
     * Like the other job classes, this one keeps only owner and its argument and drops completion.
     */
    override suspend fun run() = owner.loadImageCoroutine(uri)
}
