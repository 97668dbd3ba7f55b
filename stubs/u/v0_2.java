// Stand-in for Compose's PaddingValues under its obfuscated name u.v0_2.
package u;

/** Stand-in for Compose's PaddingValues under its obfuscated name u.v0_2. */
public interface v0_2 {
}
