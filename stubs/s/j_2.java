// Stand-in for Compose's Interaction under its obfuscated name s.j_2.
package s;

/** Stand-in for Compose's Interaction (a press, a focus, a drag) under its obfuscated name s.j_2. */
public interface j_2 {
}
