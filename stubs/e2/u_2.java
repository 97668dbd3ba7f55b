// Stand-in for Compose's LayoutCoordinates under its obfuscated name e2.u_2 (nothing is laid out here).
package e2;

/** Stand-in for Compose's LayoutCoordinates under its obfuscated name e2.u_2 (nothing is laid out here). */
public interface u_2 {
}
