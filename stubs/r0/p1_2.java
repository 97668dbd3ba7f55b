package r0;

/** Stand-in for Compose's Recomposer.State under its obfuscated name r0.p1_2. */
public enum p1_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
