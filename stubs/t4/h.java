// Stand-in for kotlinx.coroutines.flow.FlowCollector under its obfuscated name: a real FlowCollector whose emit is b.
package t4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface h extends FlowCollector {
    Object b(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return b(value, continuation);
    }
}
