// Stand-in for a receiver of single values under the renamed name channels.ValueReceiver
// (app.tasks.DispatchTask kind 12 delivers one value to it).
package channels;

/** Stand-in under the renamed name channels.ValueReceiver. */
public interface ValueReceiver {
    void deliver(Object value);
}
