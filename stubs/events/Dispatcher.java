// Stand-in for a library event dispatcher under the renamed name events.Dispatcher (app.tasks.DispatchTask
// kind 7 hands one event to its handler).
package events;

/** Stand-in under the renamed name events.Dispatcher: a handler for DispatchEvents. */
public class Dispatcher {
    public interface Handler {
        void handle(DispatchEvent event);
    }

    public final Handler handler;

    public Dispatcher(Handler handler) {
        this.handler = handler;
    }
}
