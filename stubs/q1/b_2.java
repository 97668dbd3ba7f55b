// Stand-in for Compose's DrawContext under its obfuscated name q1.b_2 (nothing is drawn here).
package q1;

/** Stand-in for Compose's DrawContext under its obfuscated name q1.b_2 (nothing is drawn here). */
public interface b_2 {
}
