package r0;

/**
 * Stand-in for a Compose runtime interface under the obfuscated name r0.d_2. Its only user
 * (app.core2.IoDispatcher) implements it with methods that other interfaces declare, so it
 * declares none.
 */
public interface d_2 {
}
