// Stand-in for Compose's LazyLayoutPrefetchState.PrefetchRequest under the renamed name
// lazy.PrefetchRequest.
package lazy;

public class PrefetchRequest implements PrefetchTask {
    public final prefetch.PrefetchTarget target;
    public final int index;
    public final draw.HandlerQueue host;
    public final layout.PageResult pageResult;
    public density.Constraints constraints;

    public PrefetchRequest(prefetch.PrefetchTarget target, int index, draw.HandlerQueue host, layout.PageResult pageResult) {
        this.target = target;
        this.index = index;
        this.host = host;
        this.pageResult = pageResult;
    }
}
