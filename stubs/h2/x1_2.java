package h2;

/** Stand-in for Compose UI's WindowInfo under the obfuscated name h2.x1_2 (a: isWindowFocused, true here). */
public class x1_2 {
    public final runtime.SnapshotMutableState a = new runtime.SnapshotMutableState(Boolean.TRUE);
}
