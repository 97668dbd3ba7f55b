// Stand-in for Compose's Placeable.PlacementScope under the renamed name layout.LayoutScope.
package layout;

public class LayoutScope {
    /** place$default(scope, placeable, x, y): records the position (nothing is laid out). */
    public static void place(LayoutScope scope, PlaceableItem item, int x, int y) {
        item.x = x;
        item.y = y;
    }
}
