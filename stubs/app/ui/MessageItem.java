// Stand-in for Compose's SingleSubscriptionSnapshotFlowManager state (what snapshotFlow's read observer records) under the renamed name app.ui.MessageItem.
package app.ui;

/**
 * Stand-in for the state a snapshotFlow's read observer records under the renamed name
 * app.ui.MessageItem: the flow's signal (watchedObject) and the state objects read while it runs,
 * kept as one object until a second one makes them a set.
 */
public class MessageItem {
    public ea.v_2 watchedObject;
    public j.q0_2 workingWatchSet;
    public Object workingSoleWatchedObject;
}
