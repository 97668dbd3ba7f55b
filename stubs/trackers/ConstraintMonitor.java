// Stand-in for WorkManager's ConstraintTracker under the renamed name trackers.ConstraintMonitor: a
// state source with listeners (guarded by lock). The first listener starts tracking, and the state
// is handed to listeners as it changes. The stand-in WorkManager counts constraints as met, so the
// default state is the one given at construction and tracking only records that it is on.
package trackers;

import java.util.LinkedHashSet;

import constraints.ConstraintObserver;

public class ConstraintMonitor {

    public final Object lock = new Object();
    public final LinkedHashSet<ConstraintObserver> listeners = new LinkedHashSet<>();
    public Object currentState;
    public boolean tracking;

    public ConstraintMonitor(Object initialState) {
        this.currentState = initialState;
    }

    public void addListener(ConstraintObserver listener) {
        synchronized (lock) {
            if (listeners.add(listener)) {
                if (listeners.size() == 1) {
                    startTracking();
                }
                listener.onConstraintChanged(currentState);
            }
        }
    }

    /** Hands a new state to every listener when it differs from the current one. */
    public void setState(Object newState) {
        synchronized (lock) {
            if (currentState != null && currentState.equals(newState)) {
                return;
            }
            currentState = newState;
            for (ConstraintObserver listener : new java.util.ArrayList<>(listeners)) {
                listener.onConstraintChanged(newState);
            }
        }
    }

    public void startTracking() {
        tracking = true;
    }

    public void stopTracking() {
        tracking = false;
    }
}
