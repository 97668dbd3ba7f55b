// Stand-in for a provider (javax.inject.Provider: get()) under the obfuscated name app.core.q_2.
package app.core;

/** Stand-in for a provider under the obfuscated name app.core.q_2: get() gives the provided value (Firebase's clock for app.core2.IoDispatcher). */
public interface q_2 {
    Object get();
}
