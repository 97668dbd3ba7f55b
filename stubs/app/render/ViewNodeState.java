// Stand-in for Compose foundation's magnifier style/state under the name app.render.ViewNodeState.
package app.render;

/** What a ViewNode shows from; nothing is shown in the plain tree, so it is never active. */
public class ViewNodeState {
    public boolean isActive() {
        return false;
    }
}
