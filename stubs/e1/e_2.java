// Stand-in for Compose's SaveableStateHolder under its obfuscated name e1.e_2.
package e1;

/** Stand-in for Compose's SaveableStateHolder under its obfuscated name e1.e_2. */
public interface e_2 {
}
