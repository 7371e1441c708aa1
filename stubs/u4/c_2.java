// Stand-in for kotlinx.coroutines.flow.internal.FusibleFlow.DefaultImpls (fuse$default) under an obfuscated name: hands on to the real fuse.
package u4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class c_2 {
    // mask bits 1, 2 and 4 take the default context, capacity and overflow.
    public static Flow a(FusibleFlow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            capacity = Channel.OPTIONAL_CHANNEL;
        }
        if ((mask & 4) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        return flow.fuse(context, capacity, onBufferOverflow);
    }
}
