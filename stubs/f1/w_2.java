// Stand-in for Compose's SnapshotStateObserver.ObservedScopeMap under its obfuscated name f1.w_2.
package f1;

/**
 * Stand-in for Compose's SnapshotStateObserver.ObservedScopeMap under its obfuscated name f1.w_2:
 * a is the onChanged callback, g the scopes invalidated since the last notification.
 */
public class w_2 {
    public final q9.l_2 a;
    public final j.q0_2 g = new j.q0_2();

    public w_2(q9.l_2 onChanged) {
        this.a = onChanged;
    }
}
