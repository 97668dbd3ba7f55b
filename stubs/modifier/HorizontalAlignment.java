// Stand-in for Compose's Alignment.Horizontal under the renamed name modifier.HorizontalAlignment (an h1.e_2).
package modifier;

/** Stand-in for Compose's Alignment.Horizontal under the renamed name modifier.HorizontalAlignment (an h1.e_2). */
public class HorizontalAlignment extends h1.e_2 {
    public HorizontalAlignment(String name) {
        super(name);
    }
}
