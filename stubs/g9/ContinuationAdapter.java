// Stand-in glue for kotlin.coroutines.Continuation: passes a real Continuation where g9 types are expected.
package g9;

/**
 * Static entry points (used by the kotlinx stand-ins) for i9.ContinuationAdapter: a Continuation
 * that kotlinx made (not already a decompiled one) becomes a pass-through i9.c_2 frame over it,
 * which is also a g9.c_2 and a g9.Continuation.
 */
public final class ContinuationAdapter {
    private ContinuationAdapter() {
    }

    /** The continuation as a g9.Continuation (itself when it is a decompiled one), or null. */
    public static Continuation of(kotlin.coroutines.Continuation<?> continuation) {
        return i9.ContinuationAdapter.ofContinuation(continuation);
    }

    /** The continuation as a g9.c_2. */
    public static c_2 ofC2(kotlin.coroutines.Continuation<?> continuation) {
        return i9.ContinuationAdapter.ofC2(continuation);
    }

    /** The continuation as an i9.c_2. */
    public static i9.c_2 ofImpl(kotlin.coroutines.Continuation<?> continuation) {
        return i9.ContinuationAdapter.of(continuation);
    }

    /** The last argument of a function type's invoke, adapted when the function is a decompiled suspend lambda. */
    public static Object adaptLast(Object function, Object last) {
        return i9.ContinuationAdapter.adaptLast(function, last);
    }
}
