/*
 * Turns a boolean result into an action on the editor screen. When invoked with true, it starts
 * voice input using every object captured at construction. When invoked with false, it shows a
 * short toast from the mic_permission_denied string resource.
 */
package app.editor;

import app.speech.SpeechContext;

import android.content.Context;
import android.widget.Toast;

import ru.callerix.app.R;

import kotlin.jvm.functions.Function1;

public final class ConfirmActionCallback implements Function1 {
    public final Context context;
    public final O.b0_2 options;
    public final kotlinx.coroutines.CoroutineScope router;
    public final O.b0_2 scope;
    public final SpeechContext store;
    public final EditorViewModel viewModel;

    public ConfirmActionCallback(O.b0_2 scope, O.b0_2 options, Context context, SpeechContext speechContext, EditorViewModel editorViewModel, kotlinx.coroutines.CoroutineScope router) {
        this.context = context;
        this.store = speechContext;
        this.router = router;
        this.scope = scope;
        this.viewModel = editorViewModel;
        this.options = options;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is unboxed directly, so a null or non-Boolean argument throws rather than
        // reaching the denial branch.
        boolean granted = (Boolean)object;
        Context context = this.context;
        if (granted) {
            EditorScreenKt.startVoiceInput(this.scope, this.options, context, this.store, this.viewModel, this.router);
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT. On this path no voice input is started.
            Toast.makeText(context, R.string.mic_permission_denied, 0).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
