// Stand-in for a provider interface (get()) under the obfuscated name w5.b_2, as app.core2.IoDispatcher implements it.
package w5;

/** Stand-in under the obfuscated name w5.b_2: a provider whose get() makes the provided object. */
public interface b_2 {
    Object get();
}
