// Stand-in for Compose's LazyListState under the renamed name lazylist.ListState: its layout info
// state, its prefetch state and whether prefetches are urgent.
package lazylist;

public class ListState {
    public runtime.State layoutInfoState = app.ui.ComposeEffects.stateOf(new ListLayoutInfo());
    public lazy.PageState prefetchState = new lazy.PageState();
    public boolean urgent;
}
