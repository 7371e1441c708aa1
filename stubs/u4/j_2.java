// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl (its $default constructor) under an obfuscated name: hands on to the real class.
package u4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;

/**
 * Not a FusibleFlow, unlike the real ChannelFlowOperatorImpl, so later buffer or flowOn calls wrap
 * it instead of fusing.
 */
public final class j_2 implements Flow {
    public final Flow flow;

    // mask bits 2, 4 and 8 take the default context, capacity and overflow.
    public j_2(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask) {
        if ((mask & 2) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 4) != 0) {
            capacity = Channel.OPTIONAL_CHANNEL;
        }
        if ((mask & 8) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        this.flow = new ChannelFlowOperatorImpl(flow, context, capacity, onBufferOverflow);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
