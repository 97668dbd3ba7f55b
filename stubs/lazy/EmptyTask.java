// Stand-in for Compose's DummyHandle (a prefetch handle that does nothing) under the renamed name
// lazy.EmptyTask.
package lazy;

public final class EmptyTask implements PrefetchTask {
    public static final EmptyTask INSTANCE = new EmptyTask();

    private EmptyTask() {
    }
}
