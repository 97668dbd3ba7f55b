// Stand-in for Compose's Brush under its obfuscated name o1.p_2 (nothing is drawn).
package o1;

/** Stand-in for Compose's Brush under its obfuscated name o1.p_2 (nothing is drawn). */
public abstract class p_2 {
}
