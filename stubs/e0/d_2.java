// Stand-in for a Compose foundation context-menu item (label b) under its obfuscated name e0.d_2.
package e0;

/** Stand-in for a Compose foundation context-menu item under its obfuscated name e0.d_2: b is its label. */
public class d_2 {
    public final String b;

    public d_2(String label) {
        this.b = label;
    }
}
