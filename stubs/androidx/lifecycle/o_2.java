// Stand-in for androidx.lifecycle.o_2, Lifecycle.State under its obfuscated name. Java cannot give an
// enum two names, so Lifecycle.State implements this and the constants are reachable here too.
package androidx.lifecycle;

public interface o_2 {
    Lifecycle.State DESTROYED = Lifecycle.State.DESTROYED;
    Lifecycle.State INITIALIZED = Lifecycle.State.INITIALIZED;
    Lifecycle.State CREATED = Lifecycle.State.CREATED;
    Lifecycle.State STARTED = Lifecycle.State.STARTED;
    Lifecycle.State RESUMED = Lifecycle.State.RESUMED;
}
