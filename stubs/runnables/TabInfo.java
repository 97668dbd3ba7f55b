// Stand-in for a merged library lambda under the name runnables.TabInfo: the runnable wrapper
// NamedThreadFactory puts around each task (kind 1); it runs the task.
package runnables;

public final class TabInfo implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public TabInfo(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
