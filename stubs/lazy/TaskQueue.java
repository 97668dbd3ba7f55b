// Stand-in for Compose's PrefetchScheduler under the renamed name lazy.TaskQueue.
package lazy;

public interface TaskQueue {
    void schedule(PrefetchRequest request);
}
