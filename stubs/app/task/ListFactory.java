// Stand-in for Compose foundation's ScrollingLogic under the renamed name app.task.ListFactory.
package app.task;

/** The same ScrollingLogic as q.y2_2, under the name SuspendTask3 case 5 reads. */
public class ListFactory extends q.y2_2 {
    /** toFloat(offset): the packed Offset's value on the scroll axis. */
    public float axisValue(long offset) {
        return g(offset);
    }
}
