/*
 * Serves two roles chosen by its constructor. Built with a SpeechRecognizer, invoking it cancels
 * and destroys the recognizer and then sets the done flag. Built with an L4.h call and a
 * continuation, it relays the call's outcome into the continuation through b and c, and invoking
 * it cancels the call.
 */
package app.speech;

import H4.B_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import android.speech.SpeechRecognizer;

import java.io.IOException;

import q4.l_2;

public final class CancelOnFailure implements Function1, H4.e_2 {
    // 0: releases a speech recognizer, 1: resumes a continuation from a call's callbacks.
    public final int kind;
    public final Object first;
    public final Object second;

    public CancelOnFailure(SpeechContext speechContext, Ref.BooleanRef done, SpeechRecognizer recognizer) {
        kind = 0;
        this.first = done;
        this.second = recognizer;
    }

    public CancelOnFailure(L4.h call, l_2 continuation) {
        kind = 1;
        this.first = call;
        this.second = continuation;
    }

    @Override
    public void b(L4.h call, IOException e) {
        // An IOException is passed on as a failure only while call.p is false; otherwise it is
        // dropped.
        if (!call.p) {
            ((l_2) second).p(ResultKt.createFailure(e));
        }
    }

    @Override
    public void c(B_2 response) {
        ((l_2) second).p(response);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                SpeechRecognizer recognizer = (SpeechRecognizer) second;
                try {
                    recognizer.cancel();
                    recognizer.destroy();
                } catch (Throwable th) {
                    // The failure built here is discarded, so done is still set even when cancel
                    // or destroy throws.
                    ResultKt.createFailure(th);
                }
                ((Ref.BooleanRef) first).element = true;
                return Unit.INSTANCE;
            }
            default: {
                try {
                    ((L4.h) first).cancel();
                } catch (Throwable th) {
                    // Ignored.
                }
                return Unit.INSTANCE;
            }
        }
    }
}
