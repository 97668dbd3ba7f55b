package r0;

/**
 * Stand-in for a Compose runtime interface under the obfuscated name r0.d_2. Its only user
 * (app.core2.IoDispatcher) implements it; cancel() is the one method its kind 9 gives it.
 */
public interface d_2 {
    /** cancel(). */
    void cancel();
}
