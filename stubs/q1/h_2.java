// Stand-in for Compose's clip operation under its obfuscated name q1.h_2 (nothing is drawn here).
package q1;

/** Stand-in for Compose's clip operation under its obfuscated name q1.h_2 (nothing is drawn here). */
public interface h_2 {
}
