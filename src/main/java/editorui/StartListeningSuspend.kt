package editorui

import app.editor2.EditorViewModel
import app.editor2.LaunchBlock
import app.speech.SpeechContext
import kotlin.coroutines.Continuation

/**
 * Listens for one spoken command and puts the text into the input field. The recognizer wiring
 * (SpeechResultListener and its SpeechResult) is not built yet, so for now listening just ends.
 */
class StartListeningSuspend(
    private val speechContext: SpeechContext,
    private val viewModel: EditorViewModel,
    private val textState: O.b0_2,
    private val listening: O.b0_2,
    completion: Continuation<*>?,
) : LaunchBlock() {
    override suspend fun run() {
        listening.setValue(false)
    }
}
