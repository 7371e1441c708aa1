// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name: a real SuspendLambda whose create takes its arguments reversed.
package X3;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    // The real create(value, completion) that launch calls, handed on to the reversed form.
    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    // Overridden by subclasses that keep the name create.
    public Continuation create(Continuation completion, Object value) {
        return k(completion, value);
    }

    // Overridden by subclasses that use the obfuscated name.
    public Continuation k(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }
}
