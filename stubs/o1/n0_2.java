// Stand-in for Compose's Shape under its obfuscated name o1.n0_2.
package o1;

/** Stand-in for Compose's Shape under its obfuscated name o1.n0_2. Nothing is drawn here. */
public interface n0_2 {
    /** createOutline(size, layoutDirection, density): a rectangle of the size unless a shape says otherwise. */
    default z_2 a(long size, d3.m_2 layoutDirection, d3.c_2 density) {
        return new z_2.Rectangle(size);
    }
}
