// Stand-in for Compose's LazyLayoutPrefetchState under the renamed name lazy.PageState: its
// prefetch target (null until a layout attaches one) and its host.
package lazy;

public class PageState {
    public prefetch.PrefetchTarget target;
    public draw.HandlerQueue host;
}
