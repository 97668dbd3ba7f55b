// Stand-in for Compose foundation's TextContextMenuDataProvider under the name SuspendTask3 case 1
// gives it (app.task.PreviewRequest): what the menu provider shows. h0.f_2 is one.
package app.task;

public interface PreviewRequest {
}
