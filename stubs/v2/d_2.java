// Stand-in for Compose's FontFamily.Resolver under its obfuscated name v2.d_2.
package v2;

/** Stand-in for Compose's FontFamily.Resolver under its obfuscated name v2.d_2. */
public interface d_2 {
}
