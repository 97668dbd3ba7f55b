// Stand-in for Compose's ColumnKt (columnMeasurePolicy) under its obfuscated name u.s_2.
package u;

/** Stand-in for Compose's ColumnKt (columnMeasurePolicy) under its obfuscated name u.s_2. */
public final class s_2 {
    private s_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    public static u_2 a(c_2 verticalArrangement, h1.e_2 horizontalAlignment, app.ui.Composer composer, int changed) {
        return new u_2(verticalArrangement, horizontalAlignment);
    }
}
