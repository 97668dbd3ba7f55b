// Stand-in for Compose's LayoutDirection under its obfuscated name d3.m_2.
package d3;

/** Stand-in for Compose's LayoutDirection under its obfuscated name d3.m_2. */
public enum m_2 implements density.AvatarKey, density.LayoutDirection {
    Ltr,
    Rtl
}
