// Stand-in for WorkManager's BaseConstraintController tracking binding under the renamed name
// constraints.TrackerBinding: the tracker (ConstraintMonitor) a constraint controller listens to.
package constraints;

public class TrackerBinding {

    public final trackers.ConstraintMonitor tracker;

    public TrackerBinding(trackers.ConstraintMonitor tracker) {
        this.tracker = tracker;
    }
}
