// Stand-in for Compose's Arrangement values under the renamed holder layout.ArrangementHelper.
package layout;

/** Stand-in for Compose's Arrangement values under the renamed holder layout.ArrangementHelper. */
public class ArrangementHelper {
    public static final SpacedArrangement Start = new SpacedArrangement("Start", 0f, false, null);
    public static final SpacedArrangement START = Start;
    public static final SpacedArrangement Top = new SpacedArrangement("Top", 0f, false, null);
    public static final SpacedArrangement TOP = Top;
    public static final SpacedArrangement Center = new SpacedArrangement("Center", 0f, false, null);
    public static final SpacedArrangement CENTER = Center;

    protected ArrangementHelper() {
    }

    /** Arrangement.spacedBy(space). */
    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space, true, null);
    }
}
