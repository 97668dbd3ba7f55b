// Stand-in for an atomic counter under the renamed name counters.PermissionCounter (a Kotlin
// AtomicInt, here Java's AtomicInteger).
package counters;

/** Stand-in under the renamed name counters.PermissionCounter: an AtomicInteger. */
public class PermissionCounter extends java.util.concurrent.atomic.AtomicInteger {
    public PermissionCounter() {
    }

    public PermissionCounter(int initial) {
        super(initial);
    }
}
