// Stand-in for Compose's Alignment (two-dimensional) under the renamed name modifier.Alignment (an h1.g_2).
package modifier;

/** Stand-in for Compose's Alignment (two-dimensional) under the renamed name modifier.Alignment (an h1.g_2). */
public class Alignment extends h1.g_2 {
    public Alignment(String name) {
        super(name);
    }
}
