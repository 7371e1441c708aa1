/*
 * Forwards a touch point to the bound EditorViewModel. On every call the receiver given at
 * construction is cast to EditorViewModel and the argument to Pair, so a wrong type fails only
 * when a point arrives. Kind 2 selects strokeStart, and every other kind goes to strokePoint.
 */
package app.references;

import app.editor.EditorViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A one-argument reference to a view model method: kind 2 is strokeStart, kind 3 strokePoint.
 */
public final class StrokeReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public StrokeReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object point) {
        EditorViewModel viewModel = (EditorViewModel) this.receiver;
        if (kind == 2) {
            viewModel.strokeStart((Pair) point);
        } else {
            viewModel.strokePoint((Pair) point);
        }
        return Unit.INSTANCE;
    }
}
