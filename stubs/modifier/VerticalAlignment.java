// Stand-in for Compose's Alignment.Vertical under the renamed name modifier.VerticalAlignment (an h1.f_2).
package modifier;

/** Stand-in for Compose's Alignment.Vertical under the renamed name modifier.VerticalAlignment (an h1.f_2). */
public class VerticalAlignment extends h1.f_2 {
    public VerticalAlignment(String name) {
        super(name);
    }
}
