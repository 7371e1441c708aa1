/*
 * A 400x300 grey photo gets two 10-pixel black squares, one at the centre and one near the
 * top-left. A drag in normalised coordinates crosses only the centre one. The test checks that
 * Clear empties the strokes but stays in mask mode, and that Cancel empties them and leaves it.
 * Erase asks consent as REMOVE_OBJECTS and then applies as a step. The final pixel reads show the
 * centre square changed while the other stays dark.
 */
package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import photo.analysis.ActionType;
import ru.callerix.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The brush: strokes painted on the photo are removed through the stand-in AI server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorBrushTest extends EditorHarness {
    @Before
    public void openEditor() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF808080);
        // Two dark squares: the brush goes over the one in the centre only.
        Canvas canvas = new Canvas(bitmap);
        // The square spans x 195..205 and y 145..155, so the sample point (0.5, 0.5), pixel (200,
        // 150), lies inside it.
        canvas.drawRect(195, 145, 205, 155, new Paint());
        // The sample point (0.1375, 0.1833) maps to pixel (55, 54), inside this square; the brush
        // never reaches it.
        canvas.drawRect(50, 50, 60, 60, new Paint());
        openEditor(true, bitmap);
    }

    // One drag across the centre square, as DrawingCanvas reports it (0..1 coordinates).
    private void stroke() throws InterruptedException {
        // Across x from 0.45 to 0.55 at y 0.5 is pixels 180 to 220 on row 150, covering the centre
        // square and nothing else.
        viewModel.strokeStart(new kotlin.Pair(0.45f, 0.5f));
        viewModel.strokePoint(new kotlin.Pair(0.55f, 0.5f));
        viewModel.strokeEnd();
        settle();
    }

    private int red(float x, float y) {
        Bitmap shown = viewModel.sourceBitmap;
        // The (int) casts truncate, so 0.1833 × 300 = 54.99 reads row 54.
        return Color.red(shown.getPixel((int) (x * shown.getWidth()), (int) (y * shown.getHeight())));
    }

    @Test
    public void paintedStrokesAreClearedOrRemovedFromThePhoto() throws Exception {
        tap(activity.getString(R.string.tools_sheet_title));
        assertTrue(tap(activity.getString(R.string.tool_remove_objects)).contains(activity.getString(R.string.mask_title)));
        stroke();
        assertEquals(1, state().strokes.size());
        // Clear empties the strokes but keeps mask mode on; Cancel below also leaves mask mode.
        tap(activity.getString(R.string.mask_clear));
        assertTrue(state().strokes.isEmpty() && state().maskMode);
        stroke();
        tap(activity.getString(R.string.action_cancel));
        assertTrue(state().strokes.isEmpty() && !state().maskMode);
        tap(activity.getString(R.string.tools_sheet_title));
        tap(activity.getString(R.string.tool_remove_objects));
        stroke();
        tap(activity.getString(R.string.mask_erase));
        assertEquals(ActionType.REMOVE_OBJECTS, state().consentFor.type);
        tap(activity.getString(R.string.action_continue));
        assertEquals(ActionType.REMOVE_OBJECTS, ((EditStep) state().steps.get(1)).operation.type);
        // The centre now reads above 0x60, near the grey's 0x80. The untouched square still reads
        // below 0x20, since a default Paint draws black.
        assertTrue(red(0.5f, 0.5f) > 0x60 && red(0.1375f, 0.1833f) < 0x20);
    }
}
