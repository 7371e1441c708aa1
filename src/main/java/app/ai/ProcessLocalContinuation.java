/*
 * Continuation for PhotoEditor.processLocal. It holds three saved objects, a Bitmap in L$3, a
 * float in F$0 and the state label across suspensions. invokeSuspend stores the resume value, sets
 * label's sign bit and re-enters processLocal with this continuation.
 */
package app.ai;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessLocalContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Bitmap L$3;
    public float F$0;
    public Object result;
    public int label;
    public final PhotoEditor this$0;

    public ProcessLocalContinuation(PhotoEditor $receiver, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processLocal(null, this);
    }
}
