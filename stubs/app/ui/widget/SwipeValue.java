// Stand-in for Material3's SwipeToDismissBoxValue under the name app.ui.widget.SwipeValue: the
// same type as app.ui.widget.j3_2 (its obfuscated name), which it extends and whose constants are
// these.
package app.ui.widget;

public final class SwipeValue extends j3_2 {
    public static final SwipeValue StartToEnd = new SwipeValue("StartToEnd");
    public static final SwipeValue EndToStart = new SwipeValue("EndToStart");
    public static final SwipeValue Settled = new SwipeValue("Settled");

    public final String name;

    private SwipeValue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
