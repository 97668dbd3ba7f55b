// Stand-in for androidx.lifecycle.v_2, LifecycleOwner under its obfuscated name; g() is
// getLifecycle() typed as the registry x_2 (whose field d is the current state).
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
    default x_2 g() {
        return (x_2) getLifecycle();
    }
}
