// Stand-in for a reporter interface under the obfuscated name h8.a_2 (kept by app.core2.IoDispatcher kind 13).
package h8;

/** Stand-in under the obfuscated name h8.a_2: app.core2.IoDispatcher kind 13 keeps one and calls nothing on it. */
public interface a_2 {
}
