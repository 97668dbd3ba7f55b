// Stand-in for Compose foundation's TextContextMenu builder scope under its obfuscated name d0.a_2.
package d0;

/** Stand-in for Compose foundation's TextContextMenu builder scope under its obfuscated name d0.a_2 (no context menu is shown here). */
public class a_2 {
    /** The menu's item builders; ActionLambda case 3 adds one with b.a(builder). */
    public final Items b = new Items();

    /** The list of item builders of a context menu scope. */
    public static final class Items {
        public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

        public void a(Object builder) {
            items.add(builder);
        }
    }
}
