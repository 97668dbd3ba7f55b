/*
 * Creates threads through the platform default factory, first wrapping each Runnable in a TabInfo
 * with argument 1 and then overwriting the thread's default name.
 */
package app.threading;

import runnables.TabInfo;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A thread factory that gives every thread it creates the same fixed name.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory;
    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.defaultFactory = Executors.defaultThreadFactory();
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable r) {
        r = new TabInfo(r, 1);
        Thread thread = defaultFactory.newThread(r);
        // Replaces the pool-and-number name that the default factory assigns.
        thread.setName(threadName);
        return thread;
    }

}
