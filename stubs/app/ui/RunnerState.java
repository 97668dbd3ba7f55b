// Stand-in for Compose's Recomposer.State under the renamed name app.ui.RunnerState.
package app.ui;

public enum RunnerState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
