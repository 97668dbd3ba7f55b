// Stand-in for Compose's Recomposer.State under the name app.ui.RecomposerState.
package app.ui;

/** Compose's Recomposer.State. */
public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
