// Stand-in for com.google.firebase.concurrent.ExecutorsRegistrar: Firebase's shared executors, each
// made on first use: a background, b lite, c blocking (daemon threads).
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import di.core.LazyProvider;

/**
 * Firebase's own ExecutorsRegistrar is a ComponentRegistrar that hands these executors out as
 * components; this stub only keeps them in static fields.
 */
public final class ExecutorsRegistrar {

    public static final LazyProvider a = new LazyProvider(() -> pool("Firebase Background", Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final LazyProvider b = new LazyProvider(() -> pool("Firebase Lite", Runtime.getRuntime().availableProcessors()));
    public static final LazyProvider c = new LazyProvider(() -> pool("Firebase Blocking", 4));

    private ExecutorsRegistrar() {
    }

    private static ScheduledExecutorService pool(String name, int threads) {
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, name + " Thread #" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        return Executors.newScheduledThreadPool(threads, factory);
    }
}
