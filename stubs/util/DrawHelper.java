// Stand-in for OkHttp's threadFactory(name, daemon) (okhttp3.internal._UtilJvmKt) under the app
// name util.DrawHelper, as the first-commit TaskRunner (app.messaging2) uses it: the thread
// factory of its executor, handing on to the real one.
package util;

import java.util.concurrent.ThreadFactory;

public final class DrawHelper implements ThreadFactory {
    private final ThreadFactory real;

    public DrawHelper(String name, boolean daemon) {
        this.real = okhttp3.internal._UtilJvmKt.threadFactory(name, daemon);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return real.newThread(runnable);
    }
}
