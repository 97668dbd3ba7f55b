// Stand-in for Compose UI's LayoutNode under its obfuscated name g2.i_2.
package g2;

/**
 * Stand-in for Compose UI's LayoutNode under the obfuscated name g2.i_2. The plain tree makes no
 * layout nodes; requireLayoutNode (g2.m_2.v) gives one with what node code reads of it: B the
 * density (1) and C the layout direction (Ltr).
 */
public class i_2 {
    /** density. */
    public d3.c_2 B = new d3.c_2() {
        @Override
        public float getDensity() {
            return 1f;
        }
    };
    /** layoutDirection. */
    public d3.m_2 C = d3.m_2.Ltr;
}
