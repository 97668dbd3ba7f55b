// Stand-in for Compose's Placeable under the renamed name layout.PlaceableItem (nothing is measured;
// x and y note where it was placed).
package layout;

public class PlaceableItem {
    public int x;
    public int y;
}
