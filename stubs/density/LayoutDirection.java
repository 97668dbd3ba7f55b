// Stand-in for Compose's LayoutDirection under the renamed name density.LayoutDirection. The
// obfuscated d3.m_2 (an enum) is the real one and implements this name, so one value passes both
// names' callers and compares equal with ==.
package density;

public interface LayoutDirection {
    LayoutDirection Ltr = d3.m_2.Ltr;
    LayoutDirection Rtl = d3.m_2.Rtl;
}
