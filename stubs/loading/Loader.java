// Stand-in for androidx.emoji2.text.EmojiCompat under the app name loading.Loader, as the
// first-commit app.messaging2.NotificationParams (Compose's EmojiCompat status among its roles)
// reads it: get(), the load state and the callbacks waiting for it. The host has no emoji font
// to load, so the loader starts as loaded (state 1, LOAD_STATE_SUCCEEDED).
package loading;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class Loader {
    private static volatile Loader instance;

    /** Guards loadState and callbacks (a ReadWriteLock, read through a cast). */
    public final Object lock = new ReentrantReadWriteLock();
    /** 0 loading, 1 succeeded, 2 failed, 3 not started. */
    public int loadState = 1;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Init callbacks (loadstate.LoadCallback) told when loading ends. */
    public final ArrayList<Object> callbacks = new ArrayList<>();

    private Loader() {
    }

    public static Loader get() {
        Loader loader = instance;
        if (loader == null) {
            synchronized (Loader.class) {
                loader = instance;
                if (loader == null) {
                    loader = new Loader();
                    instance = loader;
                }
            }
        }
        return loader;
    }

    public int getLoadState() {
        ((ReentrantReadWriteLock) lock).readLock().lock();
        try {
            return loadState;
        } finally {
            ((ReentrantReadWriteLock) lock).readLock().unlock();
        }
    }
}
