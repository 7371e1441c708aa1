// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name: a real ContinuationImpl with m = invokeSuspend.
package X3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return m(result);
    }

    public abstract Object m(Object result);
}
