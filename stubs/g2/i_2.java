package g2;

/** Stand-in for Compose UI's LayoutNode under the obfuscated name g2.i_2 (never made by the plain tree). */
public class i_2 {
}
