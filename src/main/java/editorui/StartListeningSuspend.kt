/*
 * Runs one recognition session and turns its outcome into a command. listen suspends until the
 * recognition listener resumes the continuation. run then always resets listening, and only on a
 * TextResult it writes the text and fires the send handler.
 */
package editorui

import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import app.batchedit.StateUpdater
import app.editor.ActionHandler
import app.editor.EditorViewModel
import app.editor.LaunchBlock
import app.speech.CancelOnFailure
import app.speech.SpeechContext
import app.speech.SpeechResult
import app.speech.SpeechResultListener
import app.speech.TextResult
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation

/**
 * Listens for one spoken command: partial text shows in the input field as it comes, and the final
 * text is sent as a typed command would be. Listening ends either way.
 */
class StartListeningSuspend(
    private val speechContext: SpeechContext,
    private val viewModel: EditorViewModel,
    private val textState: O.b0_2,
    private val listening: O.b0_2,
    completion: Continuation<*>?,
) : LaunchBlock() {
    override suspend fun run() {
        val result = try {
            listen()
        } finally {
            listening.setValue(false)
        }
        if (result is TextResult) {
            // The text is stored first because the handler is given textState, not the text
            // itself.
            textState.setValue(result.text)
            ActionHandler(1, textState, viewModel).invoke()
        }
    }

    private suspend fun listen(): SpeechResult = suspendCancellableCoroutine { cont ->
        val recognizer = SpeechRecognizer.createSpeechRecognizer(speechContext.context)
        // One BooleanRef is handed to both the listener and CancelOnFailure, so both see the same
        // flag.
        val done = kotlin.jvm.internal.Ref.BooleanRef()
        recognizer.setRecognitionListener(SpeechResultListener(done, speechContext, q4.l_2(cont), recognizer, StateUpdater(textState, 1)))
        val cancel = CancelOnFailure(speechContext, done, recognizer)
        // Cancelling the coroutine hands its cause to CancelOnFailure, which holds the recognizer
        // and the shared flag.
        cont.invokeOnCancellation { cancel.invoke(it) }
        // The listener is set before startListening, so no callback is missed. Partial results are
        // requested so StateUpdater can show text as it arrives.
        recognizer.startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true))
    }
}
