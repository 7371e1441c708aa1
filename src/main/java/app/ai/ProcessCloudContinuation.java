/*
 * Continuation for PhotoEditor.processCloud. It keeps the editor in L$0, saved values in L$1 to
 * L$8 (two of them ArrayLists) and the state label across suspensions. invokeSuspend records the
 * resume value, sets label's sign bit and calls processCloud again with null arguments and this
 * continuation.
 */
package app.ai;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessCloudContinuation extends ContinuationImpl {
    public PhotoEditor L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Serializable L$5;
    public String L$6;
    public ArrayList L$7;
    public ArrayList L$8;
    public Object result;
    public int label;
    public final PhotoEditor this$0;

    public ProcessCloudContinuation(PhotoEditor $receiver, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processCloud(null, null, this);
    }
}
