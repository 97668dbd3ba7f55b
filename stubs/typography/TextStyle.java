// Stand-in for Compose's TextStyle under the renamed name typography.TextStyle (one type with r2.m0_2).
package typography;

/** Compose's TextStyle under the name typography.TextStyle: an r2.m0_2. */
public class TextStyle extends r2.m0_2 {
    /** TextStyle.Default. */
    public static final TextStyle Default = new TextStyle();
}
