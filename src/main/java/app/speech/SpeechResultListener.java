/*
 * Adapts Android's RecognitionListener to a suspended caller. Partial hypotheses stream to
 * partialCallback, while the final result or an error becomes a SpeechResult delivered once
 * through continuation. Whichever terminal callback runs first sets done, destroys the recognizer
 * and resumes; a later one only builds a result and drops it. The remaining callbacks do nothing.
 */
package app.speech;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import app.batchedit.StateUpdater;

import java.util.ArrayList;

import q4.l_2;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Turns recognizer callbacks into one SpeechResult; the shared flag in done lets only the first
 * of onResults and onError resume.
 */
public final class SpeechResultListener implements RecognitionListener {
    /**
     * Once this is true, whether set by this class or by any other holder of the same BooleanRef,
     * onResults and onError stop resuming.
     */
    public final Ref.BooleanRef done;
    public final l_2 continuation;
    public final SpeechRecognizer recognizer;
    /**
     * Receives only the first string of each partial-results list; it is never called for final
     * results.
     */
    public final StateUpdater partialCallback;

    public SpeechResultListener(Ref.BooleanRef done, SpeechContext speechContext,
            l_2 continuation, SpeechRecognizer recognizer, StateUpdater partialCallback) {
        this.done = done;
        this.continuation = continuation;
        this.recognizer = recognizer;
        this.partialCallback = partialCallback;
    }

    @Override // android.speech.RecognitionListener
    public final void onBeginningOfSpeech() {
    }

    @Override // android.speech.RecognitionListener
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override // android.speech.RecognitionListener
    public final void onEndOfSpeech() {
    }

    @Override // android.speech.RecognitionListener
    public final void onEvent(int eventType, Bundle params) {
    }

    @Override // android.speech.RecognitionListener
    public final void onReadyForSpeech(Bundle params) {
    }

    @Override // android.speech.RecognitionListener
    public final void onRmsChanged(float rmsdB) {
    }

    @Override // android.speech.RecognitionListener
    public final void onPartialResults(Bundle bundle) {
        ArrayList<String> results;
        String text;
        // Partial results are skipped silently when the bundle, its "results_recognition" list or
        // that list's first element is null.
        if (bundle != null && (results = bundle.getStringArrayList("results_recognition")) != null && (text = (String) CollectionsKt.firstOrNull(results)) != null) {
            partialCallback.invoke(text);
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onError(int error) {
        SpeechResult result = new ErrorResult(error);
        if (!done.element) {
            done.element = true;
            try {
                // Destroy comes before resuming, and any error from it is captured and discarded,
                // so the result is still delivered.
                recognizer.destroy();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            // The result is handed to p only when x() returns true; otherwise it is dropped, with
            // done already set.
            if (continuation.x()) {
                continuation.p(result);
            }
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onResults(Bundle bundle) {
        ArrayList<String> results;
        SpeechResult result;
        String text = null;
        if (bundle != null && (results = bundle.getStringArrayList("results_recognition")) != null) {
            // Only the top hypothesis is used; later entries in the list are ignored.
            text = (String) CollectionsKt.firstOrNull(results);
        }
        // Missing or blank text becomes ERROR_NO_MATCH, so callers handle one failure path.
        if (text == null || StringsKt.isBlank(text)) {
            // For example, a results list of ["  "] yields ErrorResult(ERROR_NO_MATCH), not
            // TextResult.
            result = new ErrorResult(SpeechRecognizer.ERROR_NO_MATCH);
        } else {
            result = new TextResult(text);
        }
        if (!done.element) {
            done.element = true;
            try {
                recognizer.destroy();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            if (continuation.x()) {
                continuation.p(result);
            }
        }
    }
}
