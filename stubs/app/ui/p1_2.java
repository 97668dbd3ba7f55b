package app.ui;

/** Stand-in for Compose's Recomposer.State under the name app.ui.p1_2. */
public enum p1_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
