/*
 * Draws either the edited image or the original, and lets a press flip between them. A remembered
 * flag records the presses, but it is honoured only while canCompare is true and an original
 * exists.
 */
package app.editor;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.Composables;
import runtime.StateHolder;

/**
 * The image being edited. With compare on (there are edits to compare), a press switches between
 * the shown image and the original and tells onCompare; the screen itself shows the compare hint.
 */
public final class ImageComparisonKt {
    private ImageComparisonKt() {
    }

    public static final void ImageComparison(h0.g_2 original, h0.g_2 shown, boolean canCompare, ui.Modifier modifier, Function0 onCompare,
            runtime.Composer composer, int changed) {
        O.p_2 c = (O.p_2) composer;
        c.Q(-1811545375);
        Object slot = c.G();
        // Created once with no key, so the flag survives new images. The never-equal policy makes
        // every write count as a change.
        if (slot == O.l_2.a) {
            slot = Composables.mutableStateOf(Boolean.FALSE, runtime.Sentinel.NEVER_EQUAL);
            c.a0(slot);
        }
        StateHolder showOriginal = (StateHolder) slot;
        c.p(false);
        // Example: after one press the flag is true; if canCompare then turns false,
        // showOriginalNow is false and shown is drawn.
        boolean showOriginalNow = (Boolean) showOriginal.getValue() && canCompare && original != null;
        ImageKt.Image(showOriginalNow ? original : shown, null, modifier, !canCompare ? null : (Function0) () -> {
            showOriginal.setValue(!(Boolean) showOriginal.getValue());
            onCompare.invoke();
            return Unit.INSTANCE;
        }, composer);
    }
}
