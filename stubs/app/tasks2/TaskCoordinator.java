// Stand-in for the object a DisposableEffect of the Compose stand-ins is kept over, under the renamed name app.tasks2.TaskCoordinator.
package app.tasks2;

/** Stand-in under the renamed name app.tasks2.TaskCoordinator: a DisposableEffect's subject (app.task.DisposeAction kind 10); the code uses no member of it. */
public class TaskCoordinator {
}
