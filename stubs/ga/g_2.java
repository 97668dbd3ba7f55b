// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl under its obfuscated name ga.g_2:
// new g_2(flow, context, capacity, overflow, mask) is flow.flowOn(context) (what the decompiled, inlined
// flowOn builds); collecting hands on to the real flowOn.
package ga;

import kotlin.coroutines.CoroutineContext;

public class g_2 extends fa.FlowHandle {
    public g_2(kotlinx.coroutines.flow.Flow<?> flow, CoroutineContext context, int capacity,
            kotlinx.coroutines.channels.BufferOverflow overflow, int mask) {
        super(kotlinx.coroutines.flow.FlowKt.flowOn(flow, context));
    }
}
