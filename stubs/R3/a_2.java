// Stand-in for kotlin.ResultKt and kotlin.LazyKt (merged) under an obfuscated name: hands on to the real classes.
package R3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /** createFailure: the real kotlin.Result.Failure box. */
    public static Object b(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** lazy(initializer). */
    public static Lazy d(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** throwOnFailure. */
    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
