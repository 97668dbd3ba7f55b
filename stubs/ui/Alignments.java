/*
 * Alignment constants hold only a name here, unlike Compose's bias-based alignments.
 */
package ui;

/** Stand-in for Compose's Alignment.Companion under the name ui.Alignments (named tokens). */
public final class Alignments {
    public static final Alignment topStart = new Alignment("TopStart");
    public static final Alignment centerStart = new Alignment("CenterStart");
    public static final VerticalAlignment top = new VerticalAlignment("Top");
    public static final VerticalAlignment centerVertically = new VerticalAlignment("CenterVertically");
    public static final HorizontalAlignment start = new HorizontalAlignment("Start");
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment("CenterHorizontally");

    private Alignments() {
    }
}
