// Stand-in for the snapshotFlow read observer (a SnapshotStateObserver) under the renamed name app.ui.ReadObserver.
package app.ui;

public class ReadObserver extends g1.StateObserver {
}
