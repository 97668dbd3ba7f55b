// Stand-in for Compose foundation's nested scroll scope under the renamed name app.task.ListScope.
package app.task;

/** The same scroll scope as q.w2_2, under the name SuspendTask3 case 5 reads. */
public class ListScope extends q.w2_2 {
}
