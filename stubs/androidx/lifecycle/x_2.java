// Stand-in for androidx.lifecycle.x_2, LifecycleRegistry under its obfuscated name: the Lifecycle an
// owner moves with handleLifecycleEvent. Field d is the current state (callers read it directly).
// Each observer keeps its own state and is stepped one event at a time up or down to the current
// state, as androidx does, also when it is added late or the state changes while dispatching.
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike androidx, no main-thread check is made on any call.
 */
public class x_2 extends Lifecycle {

    /** The current state. */
    public Lifecycle.State d = Lifecycle.State.INITIALIZED;

    private final WeakReference<LifecycleOwner> owner;
    private final LinkedHashMap<LifecycleObserver, Lifecycle.State> observers = new LinkedHashMap<>();
    private boolean syncing;
    private boolean syncAgain;

    public x_2(LifecycleOwner owner) {
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public synchronized Lifecycle.State getCurrentState() {
        return d;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        synchronized (this) {
            if (observers.containsKey(observer)) {
                return;
            }
            observers.put(observer, d == Lifecycle.State.DESTROYED ? Lifecycle.State.DESTROYED : Lifecycle.State.INITIALIZED);
        }
        sync();
    }

    @Override
    public synchronized void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    /** Moves to the event's target state and tells every observer. */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        setCurrentState(event.getTargetState());
    }

    public void setCurrentState(Lifecycle.State state) {
        synchronized (this) {
            if (d == state) {
                return;
            }
            if (d == Lifecycle.State.INITIALIZED && state == Lifecycle.State.DESTROYED) {
                throw new IllegalStateException("no event down from INITIALIZED");
            }
            // Observers stay registered after a move to DESTROYED, while androidx drops them all
            // once they have been moved there.
            d = state;
        }
        sync();
    }

    /** Same as setCurrentState (androidx's older name). */
    public void markState(Lifecycle.State state) {
        setCurrentState(state);
    }

    public synchronized int getObserverCount() {
        return observers.size();
    }

    private void sync() {
        synchronized (this) {
            if (syncing) {
                syncAgain = true;
                return;
            }
            syncing = true;
        }
        try {
            while (true) {
                synchronized (this) {
                    syncAgain = false;
                }
                ArrayList<Map.Entry<LifecycleObserver, Lifecycle.State>> snapshot;
                synchronized (this) {
                    snapshot = new ArrayList<>(observers.entrySet());
                }
                // Observers are stepped in insertion order in both directions; androidx steps them
                // down in reverse order of addition.
                for (Map.Entry<LifecycleObserver, Lifecycle.State> entry : snapshot) {
                    step(entry.getKey());
                }
                synchronized (this) {
                    if (!syncAgain) {
                        return;
                    }
                }
            }
        } finally {
            synchronized (this) {
                syncing = false;
            }
        }
    }

    /** Steps one observer event by event until it reaches the current state or is removed. */
    private void step(LifecycleObserver observer) {
        while (true) {
            Lifecycle.Event event;
            synchronized (this) {
                Lifecycle.State observed = observers.get(observer);
                if (observed == null || observed == d) {
                    return;
                }
                if (observed.compareTo(d) < 0) {
                    event = Lifecycle.Event.upFrom(observed);
                } else {
                    event = Lifecycle.Event.downFrom(observed);
                }
                if (event == null) {
                    observers.put(observer, d);
                    return;
                }
                observers.put(observer, event.getTargetState());
            }
            dispatch(observer, event);
        }
    }

    private void dispatch(LifecycleObserver observer, Lifecycle.Event event) {
        // A collected owner gives a null source here, where androidx throws before dispatching.
        LifecycleOwner source = owner.get();
        // Only these two observer kinds get events, and onStateChanged comes before the
        // DefaultLifecycleObserver method, the reverse of androidx; @OnLifecycleEvent methods are
        // never called.
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(source, event);
        }
        if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver full = (DefaultLifecycleObserver) observer;
            switch (event) {
                case ON_CREATE:
                    full.onCreate(source);
                    break;
                case ON_START:
                    full.onStart(source);
                    break;
                case ON_RESUME:
                    full.onResume(source);
                    break;
                case ON_PAUSE:
                    full.onPause(source);
                    break;
                case ON_STOP:
                    full.onStop(source);
                    break;
                case ON_DESTROY:
                    full.onDestroy(source);
                    break;
                default:
                    break;
            }
        }
    }
}
