/*
 * Keeps the state of PhotoEditor.applyEdit while it is suspended; invokeSuspend records the
 * resumed value and hands this frame back to applyEdit so the call can continue.
 */
package app.ai;

import ru.callerix.app.domain.model.EditOperation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Suspension frame for applyEdit: L$0–L$3 and I$0 hold its locals across suspension, label the
 * resume point.
 */
public final class ApplyEditContinuation extends ContinuationImpl {
    public Object L$0;
    public EditInput L$1;
    public Function1 L$2;
    public EditOperation L$3;
    public int I$0;
    public Object result;
    public int label;
    public final PhotoEditor this$0;

    public ApplyEditContinuation(PhotoEditor $receiver, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit while the lower 31 bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        // Calls applyEdit with null for both leading arguments and this frame as the continuation.
        return this.this$0.applyEdit(null, null, this);
    }
}
