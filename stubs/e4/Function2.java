// Stand-in for kotlin.jvm.functions.Function2 under a second name: a real Function2 over Object, so that it combines with SuspendLambda's Function<Object>.
package e4;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
