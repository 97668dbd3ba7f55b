// Stand-in for WorkManager's ConstraintListener under the renamed name constraints.ConstraintObserver:
// told each new value of a tracked constraint state (network, battery, storage).
package constraints;

public interface ConstraintObserver {
    void onConstraintChanged(Object newValue);
}
