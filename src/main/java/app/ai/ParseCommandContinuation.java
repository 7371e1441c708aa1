/*
 * Continuation for CommandParser.parseCommand that keeps one saved String in L$0, the resume value
 * and the state label between suspensions. invokeSuspend stores the value and re-enters
 * parseCommand with null arguments and itself.
 */
package app.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseCommandContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final CommandParser this$0;

    public ParseCommandContinuation(CommandParser $receiver, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks the call as a resumption under the Kotlin coroutine
        // convention, so parseCommand reuses this object instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.parseCommand(null, null, false, this);
    }
}
