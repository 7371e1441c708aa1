/*
 * Holds an immutable snapshot of editor state: source and saved URIs, original, current and
 * preview bitmaps, a step list with its index, analysis and operation states, sheet and mode
 * flags, adjustments, session spend and presets. The five-argument constructor builds a starting
 * snapshot from a URI and three flags. copy derives each later snapshot by taking every field from
 * either an existing state or an argument, as mask bits choose. equals, hashCode and toString
 * cover all 31 fields in declaration order, so snapshots are compared by content.
 */
package app.editor;

import android.net.Uri;

import java.util.List;

import app.graphics.ImageBitmap;
import photo.analysis.ActionType;
import photo.analysis.CostEstimate;
import app.speech.UiError;
import app.imaging.Adjustments;
import ru.callerix.app.domain.model.EditOperation;
import e.d_2;
import q.i_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EditorUiState {
    /**
     * copy has no argument for this field and always carries state.sourceUri forward, so only a
     * constructor sets it. The five-argument constructor sets it to null when mask bit 1 is set.
     */
    public final android.net.Uri sourceUri;

    /**
     * copy can only keep or clear this flag: mask bit 2 keeps state.loading and a clear bit 2
     * gives false. The five-argument constructor forces true when its bit 2 is set.
     */
    public final boolean loading;

    public final ImageBitmap original;

    public final ImageBitmap current;

    @org.jetbrains.annotations.NotNull()
    public final List steps;

    /**
     * Kept beside steps. The five-argument constructor starts it at 0 with an empty steps list,
     * and copy replaces it unless bit 0x20 is set.
     */
    public final int index;

    @org.jetbrains.annotations.NotNull()
    public final AnalysisState analysis;

    @org.jetbrains.annotations.NotNull()
    public final List chips;

    public final photo.analysis.CostEstimate enhanceCost;

    public final OperationState operation;

    public final app.speech.UiError error;

    public final TextResult textResult;

    public final FaceVariantsState faceVariants;

    public final ru.callerix.app.domain.model.EditOperation consentFor;

    /**
     * equals compares this with != rather than areEqual, so two snapshots match here only when
     * they hold the same reference or both hold null.
     */
    public final photo.analysis.ActionType promptFor;

    public final boolean maskMode;

    @org.jetbrains.annotations.NotNull()
    public final List strokes;

    /**
     * The three sheet flags and fineTune each have their own copy bit, 0x20000 through 0x100000,
     * so one can change while the others are kept from state.
     */
    public final boolean styleSheet;

    public final boolean presetSheet;

    public final boolean moreSheet;

    public final boolean fineTune;

    /**
     * Starts as new Adjustments(0, 0, 0, 0, 31) in the five-argument constructor.
     */
    @org.jetbrains.annotations.NotNull()
    public final Adjustments adjustments;

    public final ImageBitmap adjustPreview;

    /**
     * offline and hasKey are the only flags besides loading that the five-argument constructor
     * takes: bits 0x800000 and 0x1000000 replace them with false there, and keep state's values in
     * copy.
     */
    public final boolean offline;

    public final boolean hasKey;

    /**
     * Compared with Double.compare in equals and hashed with Double.hashCode, so NaN matches NaN
     * and 0.0 differs from -0.0 in both methods alike.
     */
    public final double sessionSpend;

    public final android.net.Uri savedUri;

    public final String message;

    public final String hint;

    @org.jetbrains.annotations.NotNull()
    public final List presets;

    public final String lastImageNote;

    /**
     * Six fields go through Intrinsics.checkNotNullParameter before assignment: steps, analysis, chips, strokes, adjustments
     * and presets. hashCode dereferences these same six without a null check, so each must hold an
     * object.
     */
    public EditorUiState(Uri sourceUri, boolean loading, ImageBitmap original, ImageBitmap current, List steps, int index,
            AnalysisState analysis, List chips, CostEstimate enhanceCost, OperationState operation, UiError error,
            TextResult textResult, FaceVariantsState faceVariants, EditOperation consentFor, ActionType promptFor,
            boolean maskMode, List strokes, boolean styleSheet, boolean presetSheet, boolean moreSheet,
            boolean fineTune, Adjustments adjustments, ImageBitmap adjustPreview, boolean offline, boolean hasKey,
            double sessionSpend, Uri savedUri, String message, String hint, List presets, String lastImageNote) {
        Intrinsics.checkNotNullParameter(steps, "steps");
        Intrinsics.checkNotNullParameter(analysis, "analysis");
        Intrinsics.checkNotNullParameter(chips, "chips");
        Intrinsics.checkNotNullParameter(strokes, "strokes");
        Intrinsics.checkNotNullParameter(adjustments, "adjustments");
        Intrinsics.checkNotNullParameter(presets, "presets");
        this.sourceUri = sourceUri;
        this.loading = loading;
        this.original = original;
        this.current = current;
        this.steps = steps;
        this.index = index;
        this.analysis = analysis;
        this.chips = chips;
        this.enhanceCost = enhanceCost;
        this.operation = operation;
        this.error = error;
        this.textResult = textResult;
        this.faceVariants = faceVariants;
        this.consentFor = consentFor;
        this.promptFor = promptFor;
        this.maskMode = maskMode;
        this.strokes = strokes;
        this.styleSheet = styleSheet;
        this.presetSheet = presetSheet;
        this.moreSheet = moreSheet;
        this.fineTune = fineTune;
        this.adjustments = adjustments;
        this.adjustPreview = adjustPreview;
        this.offline = offline;
        this.hasKey = hasKey;
        this.sessionSpend = sessionSpend;
        this.savedUri = savedUri;
        this.message = message;
        this.hint = hint;
        this.presets = presets;
        this.lastImageNote = lastImageNote;
    }

    // Set bits in mask replace the matching argument with its default value.
    public EditorUiState(Uri sourceUri, boolean loading, boolean offline, boolean hasKey, int mask) {
        // For example, mask 2 yields loading true even when false is passed. Mask 0x1800001
        // instead gives a null sourceUri and false for offline and hasKey. No other bit has an
        // effect, and every field without an argument takes a fixed default such as Idle.instance,
        // an empty list, 0 or 0.0.
        this((mask & 1) != 0 ? null : sourceUri, (mask & 2) != 0 ? true : loading, null, null, CollectionsKt.emptyList(), 0,
                Idle.instance, CollectionsKt.emptyList(), null, null, null, null, null, null, null, false, CollectionsKt.emptyList(), false, false, false, false,
                new Adjustments(0.0F, 0.0F, 0.0F, 0.0F, 31), null, (mask & 0x800000) != 0 ? false : offline,
                (mask & 0x1000000) != 0 ? false : hasKey, 0.0, null, null, null, CollectionsKt.emptyList(), null);
    }

    // Set bits in mask keep the value from state instead of the matching argument.
    public static EditorUiState copy(EditorUiState state, ImageBitmap original, ImageBitmap current, List steps, int index,
            AnalysisState analysis, List chips, CostEstimate enhanceCost, OperationState operation, UiError error,
            TextResult textResult, FaceVariantsState faceVariants, EditOperation consentFor, ActionType promptFor,
            boolean maskMode, List strokes, boolean styleSheet, boolean presetSheet, boolean moreSheet,
            boolean fineTune, Adjustments adjustments, ImageBitmap adjustPreview, boolean offline, boolean hasKey,
            double sessionSpend, Uri savedUri, String message, String hint, List presets, String lastImageNote,
            int mask) {
        // sourceUri has no argument and bit 1 is never read, so every copy inherits the source
        // URI.
        Uri newSourceUri = state.sourceUri;
        // loading has no argument either: with bit 2 set the old value survives, otherwise the
        // copy gets false.
        boolean newLoading = (mask & 2) != 0 ? state.loading : false;
        // Each later bit keeps state's value for the field in parameter order, from 4 for original
        // doubling up to 0x40000000 for lastImageNote; bit 31 is not read. For example, mask
        // 0x5FFFFFFF leaves only presets (0x20000000) to come from the argument.
        ImageBitmap newOriginal = (mask & 4) != 0 ? state.original : original;
        ImageBitmap newCurrent = (mask & 8) != 0 ? state.current : current;
        List newSteps = (mask & 0x10) != 0 ? state.steps : steps;
        int newIndex = (mask & 0x20) != 0 ? state.index : index;
        AnalysisState newAnalysis = (mask & 0x40) != 0 ? state.analysis : analysis;
        List newChips = (mask & 0x80) != 0 ? state.chips : chips;
        CostEstimate newEnhanceCost = (mask & 0x100) != 0 ? state.enhanceCost : enhanceCost;
        OperationState newOperation = (mask & 0x200) != 0 ? state.operation : operation;
        UiError newError = (mask & 0x400) != 0 ? state.error : error;
        TextResult newTextResult = (mask & 0x800) != 0 ? state.textResult : textResult;
        FaceVariantsState newFaceVariants = (mask & 0x1000) != 0 ? state.faceVariants : faceVariants;
        EditOperation newConsentFor = (mask & 0x2000) != 0 ? state.consentFor : consentFor;
        ActionType newPromptFor = (mask & 0x4000) != 0 ? state.promptFor : promptFor;
        boolean newMaskMode = (mask & 0x8000) != 0 ? state.maskMode : maskMode;
        List newStrokes = (mask & 0x10000) != 0 ? state.strokes : strokes;
        boolean newStyleSheet = (mask & 0x20000) != 0 ? state.styleSheet : styleSheet;
        boolean newPresetSheet = (mask & 0x40000) != 0 ? state.presetSheet : presetSheet;
        boolean newMoreSheet = (mask & 0x80000) != 0 ? state.moreSheet : moreSheet;
        boolean newFineTune = (mask & 0x100000) != 0 ? state.fineTune : fineTune;
        Adjustments newAdjustments = (mask & 0x200000) != 0 ? state.adjustments : adjustments;
        ImageBitmap newAdjustPreview = (mask & 0x400000) != 0 ? state.adjustPreview : adjustPreview;
        boolean newOffline = (mask & 0x800000) != 0 ? state.offline : offline;
        boolean newHasKey = (mask & 0x1000000) != 0 ? state.hasKey : hasKey;
        double newSessionSpend = (mask & 0x2000000) != 0 ? state.sessionSpend : sessionSpend;
        Uri newSavedUri = (mask & 0x4000000) != 0 ? state.savedUri : savedUri;
        String newMessage = (mask & 0x8000000) != 0 ? state.message : message;
        String newHint = (mask & 0x10000000) != 0 ? state.hint : hint;
        List newPresets = (mask & 0x20000000) != 0 ? state.presets : presets;
        String newLastImageNote = (mask & 0x40000000) != 0 ? state.lastImageNote : lastImageNote;
        // These checks run on the chosen values, so a null argument for one of these six fields
        // passes when its bit is set, because state's value replaces it.
        Intrinsics.checkNotNullParameter(newSteps, "steps");
        Intrinsics.checkNotNullParameter(newAnalysis, "analysis");
        Intrinsics.checkNotNullParameter(newChips, "chips");
        Intrinsics.checkNotNullParameter(newStrokes, "strokes");
        Intrinsics.checkNotNullParameter(newAdjustments, "adjustments");
        Intrinsics.checkNotNullParameter(newPresets, "presets");
        // Returns a new snapshot; state itself is left as it was, since every field is final.
        return new EditorUiState(newSourceUri, newLoading, newOriginal, newCurrent, newSteps, newIndex, newAnalysis,
                newChips, newEnhanceCost, newOperation, newError, newTextResult, newFaceVariants, newConsentFor,
                newPromptFor, newMaskMode, newStrokes, newStyleSheet, newPresetSheet, newMoreSheet, newFineTune,
                newAdjustments, newAdjustPreview, newOffline, newHasKey, newSessionSpend, newSavedUri, newMessage,
                newHint, newPresets, newLastImageNote);
    }

    /**
     * True for any non-null operation, whatever its contents.
     */
    public final boolean getHasOperation() {
        return operation != null;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise fields are checked in declaration
        // order and the first difference returns false.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so comparing with null returns false here.
        if (!(obj instanceof EditorUiState)) {
            return false;
        }
        EditorUiState other = (EditorUiState) obj;
        // areEqual treats two nulls as equal and otherwise calls equals on this snapshot's value,
        // so lists and nested states compare by their own equals.
        if (!Intrinsics.areEqual(sourceUri, other.sourceUri)) {
            return false;
        }
        if (loading != other.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(original, other.original)) {
            return false;
        }
        if (!Intrinsics.areEqual(current, other.current)) {
            return false;
        }
        if (!Intrinsics.areEqual(steps, other.steps)) {
            return false;
        }
        if (index != other.index) {
            return false;
        }
        if (!Intrinsics.areEqual(analysis, other.analysis)) {
            return false;
        }
        if (!Intrinsics.areEqual(chips, other.chips)) {
            return false;
        }
        if (!Intrinsics.areEqual(enhanceCost, other.enhanceCost)) {
            return false;
        }
        if (!Intrinsics.areEqual(operation, other.operation)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(textResult, other.textResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(faceVariants, other.faceVariants)) {
            return false;
        }
        if (!Intrinsics.areEqual(consentFor, other.consentFor)) {
            return false;
        }
        if (promptFor != other.promptFor) {
            return false;
        }
        if (maskMode != other.maskMode) {
            return false;
        }
        if (!Intrinsics.areEqual(strokes, other.strokes)) {
            return false;
        }
        if (styleSheet != other.styleSheet) {
            return false;
        }
        if (presetSheet != other.presetSheet) {
            return false;
        }
        if (moreSheet != other.moreSheet) {
            return false;
        }
        if (fineTune != other.fineTune) {
            return false;
        }
        if (!Intrinsics.areEqual(adjustments, other.adjustments)) {
            return false;
        }
        if (!Intrinsics.areEqual(adjustPreview, other.adjustPreview)) {
            return false;
        }
        if (offline != other.offline) {
            return false;
        }
        if (hasKey != other.hasKey) {
            return false;
        }
        if (Double.compare(sessionSpend, other.sessionSpend) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(savedUri, other.savedUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(hint, other.hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(presets, other.presets)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastImageNote, other.lastImageNote)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order equals checks them, multiplying the running value
        // by 31 between steps; each nullable field adds 0 when null.
        int result = d_2.e((sourceUri == null ? 0 : sourceUri.hashCode()) * 31, 31, loading);
        result = (result + (original == null ? 0 : original.hashCode())) * 31;
        result = (result + (current == null ? 0 : current.hashCode())) * 31;
        result = (steps.hashCode() + result) * 31;
        result = i_2.b(index, result, 31);
        result = (analysis.hashCode() + result) * 31;
        result = (chips.hashCode() + result) * 31;
        result = (result + (enhanceCost == null ? 0 : enhanceCost.hashCode())) * 31;
        result = (result + (operation == null ? 0 : operation.hashCode())) * 31;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        result = (result + (textResult == null ? 0 : textResult.hashCode())) * 31;
        result = (result + (faceVariants == null ? 0 : faceVariants.hashCode())) * 31;
        result = (result + (consentFor == null ? 0 : consentFor.hashCode())) * 31;
        result = d_2.e((result + (promptFor == null ? 0 : promptFor.hashCode())) * 31, 31, maskMode);
        result = d_2.e(d_2.e(d_2.e(d_2.e((strokes.hashCode() + result) * 31, 31, styleSheet), 31, presetSheet), 31,
                moreSheet), 31, fineTune);
        result = (adjustments.hashCode() + result) * 31;
        result = d_2.e(d_2.e((result + (adjustPreview == null ? 0 : adjustPreview.hashCode())) * 31, 31, offline), 31,
                hasKey);
        result = (Double.hashCode(sessionSpend) + result) * 31;
        result = (result + (savedUri == null ? 0 : savedUri.hashCode())) * 31;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        result = (result + (hint == null ? 0 : hint.hashCode())) * 31;
        result = (presets.hashCode() + result) * 31;
        // lastImageNote is added last, with no trailing multiplication by 31.
        return result + (lastImageNote == null ? 0 : lastImageNote.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order; nested values use their own
        // toString, and null fields print as null.
        return "EditorUiState(sourceUri=" + sourceUri + ", loading=" + loading + ", original=" + original
                + ", current=" + current + ", steps=" + steps + ", index=" + index + ", analysis=" + analysis
                + ", chips=" + chips + ", enhanceCost=" + enhanceCost + ", operation=" + operation + ", error="
                + error + ", textResult=" + textResult + ", faceVariants=" + faceVariants + ", consentFor="
                + consentFor + ", promptFor=" + promptFor + ", maskMode=" + maskMode + ", strokes=" + strokes
                + ", styleSheet=" + styleSheet + ", presetSheet=" + presetSheet + ", moreSheet=" + moreSheet
                + ", fineTune=" + fineTune + ", adjustments=" + adjustments + ", adjustPreview=" + adjustPreview
                + ", offline=" + offline + ", hasKey=" + hasKey + ", sessionSpend=" + sessionSpend + ", savedUri="
                + savedUri + ", message=" + message + ", hint=" + hint + ", presets=" + presets
                + ", lastImageNote=" + lastImageNote + ")";
    }
}
