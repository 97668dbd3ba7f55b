// Stand-in for Compose's PrefetchHandleProvider under the renamed name prefetch.PrefetchTarget:
// queue is its scheduler (a lazy.TaskQueue).
package prefetch;

public class PrefetchTarget {
    public Object queue;

    public PrefetchTarget(Object queue) {
        this.queue = queue;
    }
}
