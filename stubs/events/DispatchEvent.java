// Stand-in for a library event under the renamed name events.DispatchEvent (see events.Dispatcher).
package events;

/** Stand-in under the renamed name events.DispatchEvent (an opaque event). */
public class DispatchEvent {
}
