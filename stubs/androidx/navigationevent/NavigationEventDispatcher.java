// Stand-in for androidx.navigationevent.NavigationEventDispatcher (the newer back-event API): hands a
// back event to the last added enabled handler. The app reaches back handling through
// OnBackPressedDispatcher; this only has to exist beside it.
package androidx.navigationevent;

import java.util.ArrayDeque;
import java.util.Iterator;

public class NavigationEventDispatcher {

    private final ArrayDeque<androidx.activity.OnBackPressedDispatcher.Callback> handlers = new ArrayDeque<>();

    public synchronized void addHandler(androidx.activity.OnBackPressedDispatcher.Callback handler) {
        handlers.addLast(handler);
    }

    public synchronized void removeHandler(androidx.activity.OnBackPressedDispatcher.Callback handler) {
        handlers.remove(handler);
    }

    /** Dispatches a completed back event; false when no enabled handler took it. */
    public boolean dispatchOnBackCompleted() {
        androidx.activity.OnBackPressedDispatcher.Callback target = null;
        synchronized (this) {
            Iterator<androidx.activity.OnBackPressedDispatcher.Callback> it = handlers.descendingIterator();
            while (it.hasNext()) {
                androidx.activity.OnBackPressedDispatcher.Callback handler = it.next();
                if (handler.enabled) {
                    target = handler;
                    break;
                }
            }
        }
        if (target == null) {
            return false;
        }
        target.handleOnBackPressed();
        return true;
    }
}
