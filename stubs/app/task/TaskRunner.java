// Stand-in for Compose foundation's SelectionHandle composable under the renamed holder app.task.TaskRunner.
package app.task;

/**
 * Stand-in for Compose foundation's SelectionHandle composable under the renamed holder
 * app.task.TaskRunner (ContactSheetContent kind 2): a text selection handle is drawn only, so it adds
 * nothing to the outline.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    /** SelectionHandle(handle, isStartHandle, composer, changed): nothing to show. */
    public static void SelectionHandle(app.textselection.TextSelectionHandle handle, boolean isStartHandle,
            r0.e0_2 composer, int changed) {
    }
}
