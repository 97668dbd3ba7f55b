// Stand-in for Compose's Alignment.Horizontal (a Column's) under the renamed name modifiers.ColumnAlignment.
package modifiers;

/** Stand-in for Compose's Alignment.Horizontal (a Column's) under the renamed name modifiers.ColumnAlignment. */
public class ColumnAlignment extends HorizontalAlignment {
    public ColumnAlignment(String name) {
        super(name);
    }
}
