// Stand-in for a Compose receiver that a Function1 hands its argument to, under the renamed name app.ui.NodeBase.
package app.ui;

/** Stand-in for a Compose receiver under the renamed name app.ui.NodeBase: handle(value) takes what the lambda is given. */
public interface NodeBase {
    void handle(Object value);
}
