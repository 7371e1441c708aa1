/*
 * Holds a modifier and a changed mask, so that invoking it with a composer calls
 * UpdateCardKt.UpdateCard again. The incoming changed argument is unboxed, which checks that it is
 * a Number, but its value is ignored.
 */
package app.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each lambdaId branch does the same thing: re-invoke UpdateCardKt.UpdateCard with the captured
 * modifier on the given composer, so the id only tells instances apart.
 */
public final class UpdateScreenLambda implements Function2<Object, Object, Object> {
    public final int lambdaId;
    public final a0.o_2 modifier;
    /**
     * The caller's mask. Each call passes changed | 1 through O.d_2.V; for example, 6 becomes 7
     * before V sees it.
     */
    public final int changed;

    public UpdateScreenLambda(a0.o_2 modifier, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.lambdaId) {
            case 0:
                // A non-Number changed argument fails with ClassCastException before UpdateCard
                // runs.
                O.p_2 composer = (O.p_2) composerArg;
                ((Number) changedArg).intValue();
                int updatedChanged = O.d_2.V(this.changed | 1);
                UpdateCardKt.UpdateCard(this.modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            case 1:
                O.p_2 composer2 = (O.p_2) composerArg;
                ((Number) changedArg).intValue();
                int updatedChanged2 = O.d_2.V(this.changed | 1);
                UpdateCardKt.UpdateCard(this.modifier, composer2, updatedChanged2);
                return Unit.INSTANCE;
            default:
                O.p_2 composer3 = (O.p_2) composerArg;
                ((Number) changedArg).intValue();
                int updatedChanged3 = O.d_2.V(this.changed | 1);
                UpdateCardKt.UpdateCard(this.modifier, composer3, updatedChanged3);
                return Unit.INSTANCE;
        }
    }
}
