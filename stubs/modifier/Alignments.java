// Stand-in for Compose's Alignment companion values under the renamed holder modifier.Alignments.
package modifier;

/** Stand-in for Compose's Alignment companion values under the renamed holder modifier.Alignments. */
public final class Alignments {
    public static final Alignment TOP_START = new Alignment("TopStart");
    public static final Alignment CENTER = new Alignment("Center");
    public static final Alignment BOX_ALIGNMENT = new Alignment("TopStart");
    public static final VerticalAlignment CENTER_START = new VerticalAlignment("CenterVertically");
    public static final VerticalAlignment CenterVertically = new VerticalAlignment("CenterVertically");
    public static final VerticalAlignment ROW_ALIGNMENT = new VerticalAlignment("CenterVertically");
    public static final HorizontalAlignment START = new HorizontalAlignment("Start");
    public static final HorizontalAlignment Start = new HorizontalAlignment("Start");

    private Alignments() {
    }
}
