// Stand-in for a listener interface under the obfuscated name h8.b_2 (kept by app.core2.IoDispatcher kind 13).
package h8;

/** Stand-in under the obfuscated name h8.b_2: app.core2.IoDispatcher kind 13 keeps one and calls nothing on it. */
public interface b_2 {
}
