// Stand-in for Compose's slot search request under the renamed name slots.SlotSearch.
package slots;

/** A search of a composer's slot table for the group that holds a value. */
public class SlotSearch {
    public final app.ui.Composer composer;

    public SlotSearch(app.ui.Composer composer) {
        this.composer = composer;
    }
}
