// Stand-in for Compose foundation's Selection under the renamed name app.textselection.SelectionRange
// (start and end offsets; the anchors' other parts are not read).
package app.textselection;

/** Stand-in for Compose's Selection under the renamed name app.textselection.SelectionRange. */
public class SelectionRange {
    public final int start;
    public final int end;

    public SelectionRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
