// Stand-in for androidx.activity.OnBackPressedDispatcher: back presses go to the most recently added
// enabled callback, else to the fallback (the activity's default back handling).
package androidx.activity;

import java.util.ArrayDeque;
import java.util.Iterator;

public class OnBackPressedDispatcher {

    /** A back handler (androidx's OnBackPressedCallback) that can be switched on and off. */
    public abstract static class Callback {
        public boolean enabled;

        protected Callback(boolean enabled) {
            this.enabled = enabled;
        }

        public abstract void handleOnBackPressed();
    }

    private final Runnable fallback;
    private final ArrayDeque<Callback> callbacks = new ArrayDeque<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public OnBackPressedDispatcher() {
        this(null);
    }

    public synchronized void addCallback(Callback callback) {
        callbacks.addLast(callback);
    }

    public synchronized void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public synchronized boolean hasEnabledCallbacks() {
        for (Callback callback : callbacks) {
            if (callback.enabled) {
                return true;
            }
        }
        return false;
    }

    public void onBackPressed() {
        Callback target = null;
        synchronized (this) {
            Iterator<Callback> it = callbacks.descendingIterator();
            while (it.hasNext()) {
                Callback callback = it.next();
                if (callback.enabled) {
                    target = callback;
                    break;
                }
            }
        }
        if (target != null) {
            target.handleOnBackPressed();
        } else if (fallback != null) {
            fallback.run();
        }
    }
}
