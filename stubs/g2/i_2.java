// Stand-in for Compose UI's LayoutNode under its obfuscated name g2.i_2.
package g2;

/**
 * Stand-in for Compose UI's LayoutNode under the obfuscated name g2.i_2. The plain tree makes no
 * layout nodes; requireLayoutNode (g2.m_2.v) gives one with what node code reads of it: B the
 * density (1) and C the layout direction (Ltr).
 */
public class i_2 {
    /** density: the first commit's DensityImpl (density 1, font scale 1), Compose's DefaultDensity. */
    public d3.c_2 B = new density.DensityImpl(1f, 1f);
    /** layoutDirection. */
    public d3.m_2 C = d3.m_2.Ltr;
}
