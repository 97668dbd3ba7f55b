// Stand-in for a queued prefetch request with its priority (1 urgent, 0 not) under the renamed
// name lazy.QueuedRequest.
package lazy;

public class QueuedRequest {
    public final int priority;
    public final PrefetchRequest request;

    public QueuedRequest(int priority, PrefetchRequest request) {
        this.priority = priority;
        this.request = request;
    }
}
