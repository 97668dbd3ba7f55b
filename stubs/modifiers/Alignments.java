// Stand-in for Compose's Alignment companion values under the renamed holder modifiers.Alignments.
package modifiers;

/** Stand-in for Compose's Alignment companion values under the renamed holder modifiers.Alignments. */
public final class Alignments {
    public static final ColumnAlignment Start = new ColumnAlignment("Start");
    public static final ColumnAlignment Center = new ColumnAlignment("CenterHorizontally");
    public static final RowAlignment CenterVertically = new RowAlignment("CenterVertically");

    private Alignments() {
    }
}
