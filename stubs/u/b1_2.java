// Stand-in for Compose's RowKt (rowMeasurePolicy) under its obfuscated name u.b1_2.
package u;

/** Stand-in for Compose's RowKt (rowMeasurePolicy) under its obfuscated name u.b1_2. */
public final class b1_2 {
    private b1_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
    public static c1_2 a(r_2 horizontalArrangement, h1.f_2 verticalAlignment, app.ui.Composer composer, int changed) {
        return new c1_2(horizontalArrangement, verticalAlignment);
    }
}
