// Stand-in for Compose's DrawTransform (scale) under its obfuscated name q1.e_2 (nothing is drawn here).
package q1;

/** Stand-in for Compose's DrawTransform (scale) under its obfuscated name q1.e_2 (nothing is drawn here). */
public interface e_2 {
}
