// Stand-in for the object a DisposableEffect of the Compose stand-ins is kept over, under the renamed name app.tasks2.TaskHolder.
package app.tasks2;

/** Stand-in under the renamed name app.tasks2.TaskHolder: a DisposableEffect's subject (app.task.DisposeAction kind 12); the code uses no member of it. */
public class TaskHolder {
}
