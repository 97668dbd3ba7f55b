// Stand-in for Compose's LazyLayoutPrefetchState.PrefetchHandle under the renamed name
// lazy.PrefetchTask.
package lazy;

public interface PrefetchTask {
}
