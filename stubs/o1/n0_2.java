// Stand-in for Compose's Shape under its obfuscated name o1.n0_2.
package o1;

/** Stand-in for Compose's Shape under its obfuscated name o1.n0_2. Nothing is drawn here. */
public interface n0_2 {
}
