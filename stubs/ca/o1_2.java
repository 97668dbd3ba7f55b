// Stand-in for kotlinx.coroutines.Job under its obfuscated name ca.o1_2 (a() = isActive, e(cause) = cancel, p(handler) = invokeOnCompletion,
// f0(value) = complete).
// ca.v1_2, ca.e1_2, ca.Task and coroutines.CancellableJob extend it; ca.JobHandle wraps a real Job as all of them.
package ca;

import java.util.concurrent.CancellationException;

public interface o1_2 extends kotlinx.coroutines.Job {
    /** JobSupport's parentHandle field (the flow context check reads a ScopeCoroutine's, ha.r_2, through it). */
    java.util.concurrent.atomic.AtomicReferenceFieldUpdater<ha.r_2, Object> e =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(ha.r_2.class, Object.class, "parentHandle");


    default boolean a() {
        return isActive();
    }

    default void e(CancellationException cause) {
        cancel(cause);
    }

    /** complete(value): CompletableDeferred.complete, or CompletableJob.complete for a plain job. */
    @SuppressWarnings("unchecked")
    default boolean f0(Object value) {
        kotlinx.coroutines.Job job = this instanceof JobHandle ? ((JobHandle) this).job : this;
        if (job instanceof kotlinx.coroutines.CompletableDeferred) {
            return ((kotlinx.coroutines.CompletableDeferred<Object>) job).complete(value);
        }
        return ((kotlinx.coroutines.CompletableJob) job).complete();
    }

    /** invokeOnCompletion(handler) */
    default kotlinx.coroutines.DisposableHandle p(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        return invokeOnCompletion(handler);
    }
}
