package r0;

/** Stand-in for Compose's MutableState (a snapshot-mutable state) under the obfuscated name r0.d1_2. */
public interface d1_2<T> extends app.ui.u0_2<T> {
}
