package app.editor;

import java.util.List;

import androidx.compose.foundation.CanvasKt;

import kotlin.Pair;
import kotlin.Unit;

/**
 * The brush layer over the image for marking objects to erase. It draws the strokes so far (their
 * count stands for the drawing); a drag, a list of points in 0..1 coordinates, becomes one stroke:
 * onStart with the first point, onPoint with each next one, then onEnd.
 */
public final class DrawingCanvasKt {
    private DrawingCanvasKt() {
    }

    public static final void DrawingCanvas(long size, List strokes, e4.c_2 onStart, e4.c_2 onPoint, e4.a_2 onEnd, ui.Modifier modifier,
            float brush, runtime.Composer composer, int changed) {
        CanvasKt.Canvas(modifier, strokes.size(), (e4.c_2) drag -> {
            List<Pair> points = (List<Pair>) drag;
            for (int i = 0; i < points.size(); i++) {
                (i == 0 ? onStart : onPoint).j(points.get(i));
            }
            onEnd.a();
            return Unit.INSTANCE;
        }, composer);
    }
}
