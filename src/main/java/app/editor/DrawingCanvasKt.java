/*
 * Gives the canvas the stroke count and a handler that replays each drag's points through the
 * three callbacks, so the caller builds every stroke one point at a time.
 */
package app.editor;

import java.util.List;

import androidx.compose.foundation.CanvasKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The brush layer over the image for marking objects to erase. It draws the strokes so far (their
 * count stands for the drawing); a drag, a list of points in 0..1 coordinates, becomes one stroke:
 * onStart with the first point, onPoint with each next one, then onEnd.
 */
public final class DrawingCanvasKt {
    private DrawingCanvasKt() {
    }

    public static final void DrawingCanvas(long size, List strokes, Function1 onStart, Function1 onPoint, Function0 onEnd, ui.Modifier modifier,
            float brush, runtime.Composer composer, int changed) {
        CanvasKt.Canvas(modifier, strokes.size(), (Function1) drag -> {
            List<Pair> points = (List<Pair>) drag;
            // The first point opens the stroke and the rest extend it. An empty drag makes no
            // point calls but still calls onEnd.
            for (int i = 0; i < points.size(); i++) {
                (i == 0 ? onStart : onPoint).invoke(points.get(i));
            }
            onEnd.invoke();
            return Unit.INSTANCE;
        }, composer);
    }
}
