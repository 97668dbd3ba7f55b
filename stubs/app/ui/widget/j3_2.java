// Stand-in for a Compose item kept with a float by app.core2.IoDispatcher kind 7 (add) under the obfuscated name app.ui.widget.j3_2.
package app.ui.widget;

/** Stand-in under the obfuscated name app.ui.widget.j3_2: an item that app.core2.IoDispatcher kind 7 keeps next to its value. */
public class j3_2 {
    // The same name stands for Material3's SwipeToDismissBoxValue (app.task.SuspendTask2 compares a
    // swipe state's value with StartToEnd); its values are app.ui.widget.SwipeValue's.
    public static final j3_2 StartToEnd = SwipeValue.StartToEnd;
    public static final j3_2 EndToStart = SwipeValue.EndToStart;
    public static final j3_2 Settled = SwipeValue.Settled;
}
