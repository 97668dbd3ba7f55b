// Stand-in for the action of kotlinx's Flow.onEach under the renamed name app.flow.ValueObserver:
// app.session.SessionTask mode 1 hands it each value before passing the value on.
package app.flow;

public interface ValueObserver {
    void onValue(Object value);
}
