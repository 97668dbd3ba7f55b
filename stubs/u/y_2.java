// Stand-in for Compose's CrossAxisAlignment (of a Row or Column child) under its obfuscated name u.y_2:
// a = the alignment that places a child of size within the cross-axis space.
package u;

public class y_2 {
    /** align(size, space, layoutDirection). */
    public interface Align {
        int a(int size, int space, d3.m_2 layoutDirection);
    }

    public final Align a;

    public y_2(Align alignment) {
        this.a = alignment;
    }
}
