/*
 * The editor opens on a grey image with cloud consent still required. Cloud tools first show a
 * consent dialog, and ticking its checkbox before Continue stores ask_cloud as false. Typed
 * commands become operations: some apply straight away, while one that needs a prompt opens a text
 * dialog first. node() finds widgets by their own kind and their parent's kind. command() types
 * into the field found by its hint and taps Apply.
 */
package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;

import photo.analysis.ActionType;
import ru.callerix.app.R;
import ui.Lambdas;
import ui.Node;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The editor online against the stand-in AI server: cloud consent, typed commands, text results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorCloudTest extends EditorHarness {
    @Before
    public void openEditor() throws Exception {
        openEditor(true, grey());
    }

    // The first node of a kind under a parent of a kind, e.g. "Checkbox in Row".
    private Node node(String kind) {
        // Walks the flattened tree in order and returns the first match. A node with no parent
        // matches on its own kind alone.
        for (Node n : host.getRoot().flatten()) {
            if (kind.equals(n.kind + (n.parent == null ? "" : " in " + n.parent.kind))) {
                return n;
            }
        }
        throw new AssertionError(kind + " in\n" + host.dump());
    }

    // Types a command into the input field and taps its send button (Apply).
    private String command(String text) throws InterruptedException {
        host.type(activity.getString(R.string.input_hint), text);
        // Settling after typing lets the field's value reach state before Apply is tapped.
        settle();
        return tap(activity.getString(R.string.action_apply));
    }

    @Test
    public void cloudStyleAsksConsentThenReplacesTheImageAndRecordsItsCost() throws Exception {
        tap(activity.getString(R.string.tools_sheet_title));
        tap(activity.getString(R.string.tool_face_variants));
        // Face variants also asks consent; cancelling leaves the steps unchanged.
        assertEquals(ActionType.FACE_VARIANTS, state().consentFor.type);
        tap(activity.getString(R.string.action_cancel));
        tap(activity.getString(R.string.styles_sheet_title));
        assertTrue(tap("Аниме").contains(activity.getString(R.string.consent_message)));
        // Until Continue is tapped, only the opening step exists.
        assertEquals(1, state().steps.size());
        Lambdas.call(node("Checkbox in Row").onValueChange, Boolean.TRUE);
        String shown = tap(activity.getString(R.string.action_continue));
        // The 40x30 image value is gone from the screen, so the styled result has replaced the
        // picture.
        assertFalse(shown, shown.contains("Image value=\"40x30\""));
        EditStep step = (EditStep) state().steps.get(1);
        // The step records a positive cost, and the session's spend includes it.
        assertTrue(step.operation.type == ActionType.STYLE && step.cost > 0 && state().sessionSpend >= step.cost);
        assertFalse(settings.prefs.getBoolean("ask_cloud", true));
    }

    @Test
    public void typedCommandsRunLocallyThroughTheServerOrAskForAPrompt() throws Exception {
        // The command text becomes the label of step 1 in the list.
        assertTrue(command("выровняй горизонт").contains("1. выровняй горизонт"));
        assertEquals(ActionType.STRAIGHTEN, ((EditStep) state().steps.get(1)).operation.type);
        command("сделай потеплее");
        EditStep step = (EditStep) state().steps.get(2);
        // A warmth command becomes a FILTER step with the "warm" filter parameter.
        assertTrue(step.operation.type == ActionType.FILTER && "warm".equals(step.operation.params.get("filter")));
        command("замени фон");
        // A command that needs a prompt opens a dialog; its text field is filled through its
        // change callback.
        Lambdas.call(node("TextField in Dialog").onValueChange, "закат");
        tap(activity.getString(R.string.action_apply));
        // Consent is still on, so the typed prompt is held in consentFor instead of being run.
        assertEquals(ActionType.REPLACE_BACKGROUND, state().consentFor.type);
        assertEquals("закат", state().consentFor.prompt);
    }

    @Test
    public void captionShowsInTheTextDialogAndCopyPutsItOnTheClipboard() throws Exception {
        tap(activity.getString(R.string.tools_sheet_title));
        String caption = tap(activity.getString(R.string.tool_caption));
        // The caption comes back as textResult, and its text appears in the dialog.
        assertTrue(caption, state().textResult != null && caption.contains(state().textResult.text));
        tap(activity.getString(R.string.action_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts exactly the same text into the first item of the primary clip.
        assertEquals(state().textResult.text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
