// Stand-in for Compose foundation's KeyboardActionScope under the renamed name app.task.TaskResult.
package app.task;

/** Stand-in for Compose foundation's KeyboardActionScope under the renamed name app.task.TaskResult (the code uses no member of it). */
public interface TaskResult {
}
