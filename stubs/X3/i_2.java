// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name: a real SuspendLambda with k = create (arguments reversed).
package X3;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return k(completion, value);
    }

    public abstract Continuation k(Continuation completion, Object value);
}
