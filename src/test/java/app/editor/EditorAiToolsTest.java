/*
 * Each test opens the editor on a grey image, which triggers scene analysis, then drives it by
 * tapping labels and settling. The result is read back from state() and the screen dump. Writing
 * ask_cloud false and calling publishSettings before a cloud tool skips the consent dialog, so the
 * tap runs the tool at once. The error tests change the monthly limit and the API key between
 * taps, so each failure brings up its own recovery button.
 */
package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import ru.callerix.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The editor's AI tools against the stand-in AI server: scene analysis, face variants, the error bar's recovery buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorAiToolsTest extends EditorHarness {
    @Before
    public void openEditor() throws Exception {
        openEditor(true, grey());
    }

    @Test
    public void analysisOnLoadShowsChipsAndAutoEnhanceAppliesThePlan() throws Exception {
        // Analysis has already finished during openEditor, so its chips are available without
        // waiting.
        assertTrue(state().analysis instanceof Done);
        assertFalse(state().chips.isEmpty());
        Chip chip = (Chip) state().chips.get(0);
        // A chip with no label of its own shows the tool label resource for its type, so the test
        // looks for whichever text the screen uses.
        String label = chip.label != null ? chip.label : activity.getString(app.speech.FilterCatalog.getToolLabel(chip.type));
        assertTrue(host.dump().contains(label));
        settings.prefs.edit().putBoolean("ask_cloud", false).apply();
        settings.publishSettings();
        tap(activity.getString(R.string.auto_enhance));
        // The opening step plus the auto-enhance step make 2, and the new step sits at index 1.
        assertEquals(2, state().steps.size());
        assertEquals(activity.getString(R.string.auto_enhance), ((EditStep) state().steps.get(1)).label);
        // Without a key the device's analysis gives the chips, and the auto-enhance chip applies in one tap.
        settings.setApiKey(null);
        // The copy is opened after the key is removed, so its analysis runs without a key.
        openCopy();
        assertTrue(state().analysis instanceof Done);
        tapLast(activity.getString(R.string.tool_auto_enhance));
        // No prompt dialog opens, and the copy also ends with two steps.
        assertTrue(state().promptFor == null && state().steps.size() == 2);
    }

    @Test
    public void faceVariantsFillTheGridAndPickingOneAppliesIt() throws Exception {
        settings.prefs.edit().putBoolean("ask_cloud", false).apply();
        settings.publishSettings();
        tap(activity.getString(R.string.tools_sheet_title));
        tap(activity.getString(R.string.tool_face_variants));
        // Waits up to 50 settles while variants are still being generated.
        for (int i = 0; i < 50 && state().faceVariants.running; i++) {
            settle();
        }
        FaceVariantsState variants = state().faceVariants;
        assertEquals(variants.total, variants.ready.size());
        // Each ready variant's cell shows its image beside the style's name.
        long withImage = 0;
        // Counts Chip nodes that contain an Image child, settling until every ready variant's cell
        // has its picture or 50 passes run out.
        for (int i = 0; i < 50 && withImage < variants.total; i++) {
            withImage = host.getRoot().flatten().stream().filter(n -> "Chip".equals(n.kind) && n.children.stream().anyMatch(k -> "Image".equals(k.kind))).count();
            settle();
        }
        assertEquals(host.dump(), variants.total, withImage);
        // Taps the label of the first ready style. Applying it adds one step and closes the
        // variants grid, so faceVariants becomes null.
        String shown = tap(activity.getString(app.speech.FilterCatalog.getStyleLabel((String) variants.ready.keySet().iterator().next())));
        assertEquals(2, state().steps.size());
        assertTrue(shown, state().faceVariants == null);
    }

    @Test
    public void noFundsOffersTopUpAndABadKeyOrTheMonthlyLimitOfferSettings() throws Exception {
        settings.prefs.edit().putBoolean("ask_cloud", false).apply();
        settings.publishSettings();
        tap(activity.getString(R.string.styles_sheet_title));
        tap("Аниме");
        // The first style ran with no limit, so some spend is already recorded; with a limit of
        // 0.0001 the next cloud style is refused.
        settings.prefs.edit().putFloat("monthly_limit", 0.0001F).apply();
        settings.publishSettings();
        tap(activity.getString(R.string.styles_sheet_title));
        tap("Кино");
        assertEquals(activity.getString(R.string.error_spend_limit), state().error.message);
        tap(activity.getString(R.string.action_open_settings));
        // The open-settings action increments backs[1].
        assertEquals(1, backs[1]);
        // With the limit set back to 0, the next failure comes from the key, not from the limit.
        settings.prefs.edit().putFloat("monthly_limit", 0F).apply();
        settings.setApiKey("sk-nofunds-12345678");
        settle();
        tap(activity.getString(R.string.styles_sheet_title));
        tap("Аниме");
        assertEquals(activity.getString(R.string.error_backend_processing), state().error.message);
        tap(activity.getString(R.string.action_top_up));
        // The top-up button starts an activity, and Robolectric records its intent for inspection.
        android.content.Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("https://routerai.ru", opened.getDataString());
        settings.setApiKey("sk-bad");
        settle();
        tap(activity.getString(R.string.styles_sheet_title));
        tap("Аниме");
        tap(activity.getString(R.string.action_check_key));
        // The check-key action increments the same backs[1] counter as open-settings, bringing it
        // to 2.
        assertEquals(2, backs[1]);
    }
}
