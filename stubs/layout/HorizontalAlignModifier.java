// Stand-in for Compose's HorizontalAlignElement (ColumnScope.align) under the renamed name layout.HorizontalAlignModifier.
package layout;

/** Stand-in for Compose's HorizontalAlignElement (ColumnScope.align) under the renamed name layout.HorizontalAlignModifier. */
public class HorizontalAlignModifier implements modifiers.Modifier {
    public final h1.e_2 alignment;

    public HorizontalAlignModifier(h1.e_2 alignment) {
        this.alignment = alignment;
    }
}
