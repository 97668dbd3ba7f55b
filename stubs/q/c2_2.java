// Stand-in for Compose's Orientation under its obfuscated name q.c2_2.
package q;

/** Stand-in for Compose foundation's Orientation under its obfuscated name q.c2_2. */
public enum c2_2 {
    Vertical, Horizontal
}
