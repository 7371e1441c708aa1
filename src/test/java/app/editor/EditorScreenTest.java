/*
 * Every test here runs against the offline editor opened on the grey 40x30 photo, where any model
 * request throws, so all the jobs exercised must stay on the device. Controls are found by their
 * string resources through label, tapped through the harness, and results are read from the host's
 * text dump (Image value="WxH" nodes, numbered step rows) or from EditorUiState fields. waitFor
 * covers work that finishes away from the main looper. show puts a cost estimate and an error
 * straight into the view model's state, bypassing analysis.
 */
package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

import app.speech.RecoveryAction;
import app.speech.UiError;
import photo.analysis.CostEstimate;
import ru.callerix.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The editor screen opened on a photo (its view model resolved from the activity): each test
 * drives one job through the screen's own buttons and reads the screen or the view model.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorScreenTest extends EditorHarness {
    @Before
    public void openEditor() throws Exception {
        // Same name as the harness method, but this no-argument overload is the one JUnit runs
        // before each test.
        openEditor(false, grey());
    }

    // Background work (files, database) goes on while the main looper is idle: waits for its text.
    private void waitFor(String text) throws InterruptedException {
        // Up to 50 settle rounds; the failure message is the full dump, so a missing text shows
        // what the screen held instead.
        for (int i = 0; i < 50 && host.find(text) == null; i++) {
            settle();
        }
        assertTrue(host.dump(), host.find(text) != null);
    }

    private String label(int id) {
        return activity.getString(id);
    }

    // Puts an enhance price and an error into the state, as the analysis and a failed edit do.
    private String show(CostEstimate enhanceCost, UiError error) throws InterruptedException {
        // Copies state() with the given enhanceCost and error and sets it on the view model's
        // state holder; settle then lets the screen recompose.
        viewModel.state.setValue(EditorUiState.copy(state(), null, null, null, 0, null, null, enhanceCost, null, error, null, null, null, null,
                false, null, false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null, 0x7FFFFAFF));
        return settle();
    }

    @Test
    public void loadShowsThePhotoAndAFailedLoadShowsTheError() throws Exception {
        // The original photo is step 0, so a fresh load has exactly one step.
        assertTrue(host.dump(), host.dump().contains("Image value=\"40x30\""));
        assertEquals(1, state().steps.size());
        // A file that does not exist: the load must end with loading off and its error message on
        // screen.
        open(Uri.fromFile(new File(activity.getCacheDir(), "missing.png")));
        assertFalse(state().loading);
        assertTrue(host.dump(), state().error != null && host.dump().contains(state().error.message));
    }

    @Test
    public void rotateFlipStraightenAndEachCropAddAStep() throws Exception {
        tap(label(R.string.adjust_title));
        // Rotating turns 40x30 into 30x40; the flip keeps the size, and straightening shrinks it
        // to 29x39.
        assertTrue(tap(label(R.string.tool_rotate)).contains("Image value=\"30x40\""));
        tap(label(R.string.adjust_flip));
        assertTrue(tap(label(R.string.straighten_ccw)).contains("Image value=\"29x39\""));
        String[][] crops = {{"1:1", "29x29"}, {"4:5", "29x36"}, {"9:16", "22x39"}, {"16:9", "29x16"}};
        for (String[] crop : crops) {
            // Goes back to the straightened step (original, rotate, flip, straighten are 0 to 3),
            // so each crop starts from 29x39 and replaces the previous crop. For 4:5 the width
            // stays 29 and the height is 29*5/4 = 36.25, shown as 36; for 9:16 the height stays 39
            // and the width is 39*9/16 ≈ 21.9, shown as 22.
            viewModel.selectIndex(3);
            assertTrue(crop[0], tap(label(R.string.adjust_crop) + " " + crop[0]).contains("Image value=\"" + crop[1] + "\""));
        }
        // Four kept steps plus the last crop gives five steps, with the crop selected at index 4.
        assertEquals(5, state().steps.size());
        assertEquals(4, state().index);
    }

    @Test
    public void saveWritesAHistoryEntryAndSaysSo() throws Exception {
        tap(label(R.string.adjust_title));
        tap(label(R.string.tool_rotate));
        tap(label(R.string.action_save));
        // Saving finishes off the main looper, hence waiting for the confirmation text before
        // reading the table.
        waitFor(label(R.string.saved_to_device));
        try (Cursor row = db.getOpenHelper().getReadableDatabase().query("SELECT resultPath, thumbPath, label, cost FROM history")) {
            assertTrue(row.moveToFirst());
            assertTrue(new File(row.getString(0)).isFile() && new File(row.getString(1)).isFile());
            assertEquals(label(R.string.tool_rotate), row.getString(2));
            // A rotation is done on the device, so the recorded cost is zero.
            assertEquals(0.0, row.getDouble(3), 0.0);
        }
    }

    @Test
    public void colourFilterAndFineTuneGoOnTheStepsRow() throws Exception {
        tap(label(R.string.styles_sheet_title));
        tap(label(R.string.filter_warm));
        // The warm filter replaces the source bitmap, whose pixels no longer match the grey.
        assertTrue(viewModel.sourceBitmap.getPixel(5, 5) != 0xFF808080);
        tap(label(R.string.adjust_title));
        host.slide(label(R.string.adjust_brightness), 0.5F);
        settle();
        host.slide(label(R.string.adjust_sharpen), 0.4F);
        assertTrue(settle(), state().adjustPreview != null && state().adjustments.brightness == 0.5F && state().adjustments.sharpen == 0.4F);
        // Reset must clear the slider values; brightness is then set again so that apply has
        // something to commit.
        assertFalse(tap(label(R.string.adjust_reset)).contains("Slider value=0.5"));
        host.slide(label(R.string.adjust_brightness), 0.5F);
        String applied = tap(label(R.string.action_apply));
        // The filter and the fine-tune adjustment appear as numbered rows, and applying ends the
        // preview and fine-tune mode.
        assertTrue(applied, applied.contains("1. " + label(R.string.tool_filter)) && applied.contains("2. " + label(R.string.tool_adjust)));
        assertTrue(state().adjustPreview == null && !state().fineTune);
    }

    @Test
    public void undoRedoAcrossStepsAndCompareShowsTheOriginal() throws Exception {
        tap(label(R.string.adjust_title));
        tap(label(R.string.tool_rotate));
        // Two quarter turns bring 40x30 back to 40x30, so the undos are told apart by size: 30x40
        // after the first, the original after the second.
        tap(label(R.string.tool_rotate));
        tap(label(R.string.editor_undo));
        assertTrue(tap(label(R.string.editor_undo)).contains("Image value=\"40x30\""));
        assertTrue(tap(label(R.string.editor_redo)).contains("Image value=\"30x40\""));
        assertEquals(1, state().index);
        // The image node's text is its size; tapping it toggles comparison with the original, and
        // tapping again shows the current step.
        assertTrue(tap("30x40").contains("Image value=\"40x30\""));
        assertTrue(tap("40x30").contains("Image value=\"30x40\""));
    }

    @Test
    public void costLabelShowsFreeCachedOrPrice() throws Exception {
        // Offline with no estimate the label reads as local; a cached estimate and a 4.5 RUB price
        // each give their own label.
        assertTrue(host.dump(), host.dump().contains(label(R.string.cost_local)));
        assertTrue(show(new CostEstimate(0.0, "RUB", true, false, 0), null).contains(label(R.string.cost_cached)));
        assertTrue(show(new CostEstimate(4.5, "RUB", false, false, 0), null).contains(activity.getString(R.string.cost_amount, app.speech.PriceFormatter.formatPrice(4.5, "RUB"))));
    }

    @Test
    public void hintShowsOnceAndNotAfterItIsShown() throws Exception {
        String hint = label(R.string.hint_chips);
        // Tapping the hint dismisses it; after a new photo opens, the steps reset to one and the
        // hint stays gone.
        assertFalse(tap(hint).contains(hint));
        Uri other = openCopy();
        assertTrue(state().sourceUri.equals(other) && state().steps.size() == 1 && state().hint == null);
    }

    @Test
    public void backReturnsAndTheSettingsButtonOpensSettings() throws Exception {
        tap(label(R.string.editor_back));
        // Back counts in backs[0]; an error whose recovery is CHECK_KEY offers the check-key
        // action, which calls onOpenSettings and counts in backs[1].
        show(null, new UiError("no key", RecoveryAction.CHECK_KEY));
        tap(label(R.string.action_check_key));
        assertEquals(1, backs[0]);
        assertEquals(1, backs[1]);
    }
}
