package app.scheduling;

import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashMap;

/**
 * Not the HTTP client of the same simple name: CallNotifier's queue of delayed main-thread work
 * keyed by call (an incoming-call notification's timeout). pending maps each key to the Runnable
 * posted on handler, so a key's work can be taken back (CallNotifier removes it and calls
 * removeCallbacks) under lock.
 */
public final class HandlerQueue {
    /** Which lambda of the original group built it (CallNotifier passes 24); no behaviour depends on it. */
    public final int kind;
    public final Object lock = new Object();
    public final LinkedHashMap<String, Runnable> pending = new LinkedHashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public HandlerQueue(int kind) {
        this.kind = kind;
    }
}
