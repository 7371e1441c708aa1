/*
 * Starts voice input on click when RECORD_AUDIO is already granted, and otherwise requests it
 * through the stored launcher. The recording and text states, speech context, view model and
 * coroutine scope are held only to pass on to EditorScreenKt.startVoiceInput.
 */
package app.editor;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.speech.SpeechContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordAudioPermissionAction implements Function0 {
    public final Context context;
    public final c.f_2 permissionLauncher;
    public final SpeechContext speechContext;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final O.b0_2 recordingState;
    public final EditorViewModel editorViewModel;
    public final O.b0_2 textState;

    public RecordAudioPermissionAction(Context context, c.f_2 permissionLauncher, SpeechContext speechContext, kotlinx.coroutines.CoroutineScope scope, O.b0_2 recordingState, EditorViewModel editorViewModel, O.b0_2 textState) {
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.speechContext = speechContext;
        this.scope = scope;
        this.recordingState = recordingState;
        this.editorViewModel = editorViewModel;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // 0 is PackageManager.PERMISSION_GRANTED. Any other result passes the permission name to
        // permissionLauncher.a, and this call does not start voice input.
        if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
            EditorScreenKt.startVoiceInput(this.recordingState, this.textState, context, this.speechContext, this.editorViewModel, this.scope);
        } else {
            this.permissionLauncher.a("android.permission.RECORD_AUDIO");
        }
        return Unit.INSTANCE;
    }
}
