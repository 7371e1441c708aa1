// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (named family): composableLambda is W.f_2.b.
package lambdas;

public final class ComposableLambdas {
    public static W.a_2 composableLambda(int key, Object block, runtime.Composer composer) {
        return W.f_2.b(key, block, (O.p_2) composer);
    }
}
