/*
 * Wraps strokeEnd on an EditorViewModel as a Kotlin function reference. The six superclass
 * arguments describe the reference, and invoke casts the stored receiver to EditorViewModel, calls
 * strokeEnd and returns Unit. A receiver of another type throws ClassCastException only when
 * invoked, not at construction.
 */
package app.functions;

import app.editor.EditorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A no-argument reference to a view model method: kind 4 is strokeEnd.
 */
public final class MethodReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((EditorViewModel) this.receiver).strokeEnd();
        return Unit.INSTANCE;
    }
}
