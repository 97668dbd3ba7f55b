// Stand-in for the back-event callback base (OnBackPressedCallback shape) under the renamed name events.BackEventHandler.
package events;

/**
 * Stand-in for the back-event callback base (androidx.navigationevent's NavigationEventCallback /
 * OnBackPressedCallback shape) that backnav.BackCallback extends: info and enabled are its
 * fields; the back callbacks do nothing unless overridden.
 */
public abstract class BackEventHandler {
    public Object info;
    public boolean enabled;

    public BackEventHandler() {
    }

    public void handleOnBackPressed() {
    }

    public void onBackStarted(BackGestureEvent backEvent) {
    }

    public void onBackProgressed(BackGestureEvent backEvent) {
    }

    public void onBackCancelled() {
    }
}
