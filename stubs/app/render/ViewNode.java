// Stand-in for Compose foundation's magnifier node under the name app.render.ViewNode.
package app.render;

/**
 * The node ViewNodeElement makes and updates: it keeps its callbacks, state, view and density.
 * No platform magnifier is made in the plain tree (instance stays null), so recreate and update
 * only record what they were given.
 */
public class ViewNode extends h1.o_2 {
    public q9.l_2 onStart;
    public q9.l_2 onEnd;
    public ViewNodeState state;
    public android.view.View view;
    public d3.c_2 density;
    public Object instance;

    public ViewNode(q9.l_2 onStart, q9.l_2 onEnd, ViewNodeState state) {
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.state = state;
    }

    public void recreate() {
        instance = null;
    }

    public void update() {
    }
}
