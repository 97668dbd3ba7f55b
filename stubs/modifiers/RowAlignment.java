// Stand-in for Compose's Alignment.Vertical (a Row's) under the renamed name modifiers.RowAlignment.
package modifiers;

/** Stand-in for Compose's Alignment.Vertical (a Row's) under the renamed name modifiers.RowAlignment. */
public class RowAlignment extends VerticalAlignment {
    public RowAlignment(String name) {
        super(name);
    }
}
