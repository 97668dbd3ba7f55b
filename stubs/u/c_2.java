// Stand-in for Compose's Arrangement.Vertical under its obfuscated name u.c_2.
package u;

/** Stand-in for Compose's Arrangement.Vertical under its obfuscated name u.c_2. */
public interface c_2 {
}
