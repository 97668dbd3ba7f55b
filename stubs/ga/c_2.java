// Stand-in for kotlinx.coroutines.flow.internal.FusibleFlow's DefaultImpls under its obfuscated name ga.c_2:
// b(flow, context, capacity, overflow, mask) = flow.fuse(context) with the $default mask, i.e. flowOn(context).
package ga;

import kotlin.coroutines.CoroutineContext;

public final class c_2 {
    private c_2() {
    }

    public static fa.h_2 b(q_2 flow, CoroutineContext context, int capacity,
            kotlinx.coroutines.channels.BufferOverflow overflow, int mask) {
        return new g_2(flow, context, capacity, overflow, mask);
    }
}
