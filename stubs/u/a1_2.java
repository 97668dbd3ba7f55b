// Stand-in for Compose's RowColumnParentData (a Row or Column child's weight, fill and alignment)
// under its obfuscated name u.a1_2 (a = weight, b = fill, c = crossAxisAlignment or null).
package u;

public class a1_2 {
    public float a;
    public boolean b = true;
    public y_2 c;
}
