// Stand-in for Compose foundation's Selectable under its obfuscated name m0.p_2.
package m0;

/** Stand-in for Compose foundation's Selectable under its obfuscated name m0.p_2. */
public interface p_2 {
    /** getLayoutCoordinates(): null while not laid out. */
    e2.u_2 c();
}
