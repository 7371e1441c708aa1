/*
 * Runs the editor's voice input, share and preset jobs on the same offline editor as
 * EditorScreenTest. Speech uses Robolectric's SpeechRecognizer shadow and a registered recognition
 * service. Share is checked through the chooser intent the activity starts. Presets go to the Room
 * preset table and are read back through the view model's state.
 */
package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.Arrays;

import ru.callerix.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

/** The editor's voice input, share and presets, driven through the screen (set up as in EditorScreenTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorToolsTest extends EditorHarness {
    @Before
    public void openEditor() throws Exception {
        openEditor(false, grey());
    }

    @Test
    public void spokenTextRunsAsACommandAndNoRecognizerSaysSo() throws Exception {
        // With the permission granted, the tap reaches the recognizer check; no RecognitionService
        // is registered yet, so a toast says speech is unavailable.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(activity.getString(R.string.voice_input));
        assertEquals(activity.getString(R.string.speech_unavailable), ShadowToast.getTextOfLatestToast());
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.serviceInfo = new ServiceInfo();
        recognizer.serviceInfo.packageName = "speech";
        recognizer.serviceInfo.name = "speech.Recognizer";
        // Registering a service for the RecognitionService intent makes the next tap start a
        // recognizer, which the shadow exposes as the latest one.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recognizer);
        tap(activity.getString(R.string.voice_input));
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("квадрат")));
        // Delivers one recognized phrase; it must run as a command and add one step labelled with
        // the spoken text.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        settle();
        assertEquals(2, state().steps.size());
        assertEquals("квадрат", ((EditStep) state().steps.get(1)).label);
    }

    @Test
    public void shareSendsTheCurrentStepAsAContentUri() throws Exception {
        tap(activity.getString(R.string.editor_share));
        // The editor starts a chooser wrapping an ACTION_SEND intent, whose stream URI comes from
        // the app's file provider authority.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("ru.callerix.app.files", stream.getAuthority());
        try (java.io.InputStream in = activity.getContentResolver().openInputStream(stream)) {
            // The shared file decodes to the original 40 px width, since no edit was made.
            assertEquals(40, android.graphics.BitmapFactory.decodeStream(in).getWidth());
        }
    }

    // The preset table is written and read back off the main thread.
    private void waitForPresets(int count) throws InterruptedException {
        // Same waiting pattern as waitFor, keyed on the size of the preset list.
        for (int i = 0; i < 50 && state().presets.size() != count; i++) {
            settle();
        }
        assertEquals(count, state().presets.size());
    }

    @Test
    public void presetIsSavedAppliedAndDeleted() throws Exception {
        tap(activity.getString(R.string.adjust_title));
        tap(activity.getString(R.string.tool_rotate));
        tap(activity.getString(R.string.action_close));
        tap(activity.getString(R.string.batch_preset));
        host.type(activity.getString(R.string.preset_name), "Мой");
        // The save label also appears on the screen behind the sheet, so the later node, the
        // sheet's, is tapped.
        tapLast(activity.getString(R.string.action_save));
        waitForPresets(1);
        // The saved preset is offered on the next photo opened too.
        openCopy();
        tap(activity.getString(R.string.batch_preset));
        // Applying the preset on the copied photo replays the rotation: a step named after the
        // preset and a 30x40 image.
        String applied = tap(activity.getString(R.string.action_apply));
        assertTrue(applied, applied.contains("1. Мой") && applied.contains("Image value=\"30x40\""));
        tap(activity.getString(R.string.batch_preset));
        tap(activity.getString(R.string.preset_delete));
        waitForPresets(0);
    }
}
