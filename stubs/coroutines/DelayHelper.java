// Stand-in for kotlinx.coroutines.BuildersKt (launch$default) under an invented name: hands on to q4.A_2.u.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class DelayHelper {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return q4.A_2.u(scope, context, start, block, mask);
    }
}
