// Stand-in for Compose's Arrangement values under the renamed holder layout.Arrangements.
package layout;

/** Stand-in for Compose's Arrangement values under the renamed holder layout.Arrangements. */
public final class Arrangements {
    public static final SpacedArrangement center = ArrangementHelper.Center;
    public static final SpacedArrangement top = ArrangementHelper.Top;
    public static final SpacedArrangement start = ArrangementHelper.Start;

    private Arrangements() {
    }

    public static SpacedArrangement spacedBy(float space) {
        return ArrangementHelper.spacedBy(space);
    }
}
