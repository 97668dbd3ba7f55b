package app.activity;

import android.app.Activity;

/**
 * The lock-screen switches of API 27 and later, used while a call opened from a notification is
 * shown (MainActivity.handleOpenCall and clearOpenCall); older devices use window flags instead.
 */
public final class ActivityWindowFlags {
    private ActivityWindowFlags() {
    }

    public static void enableShowWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void disableShowWhenLocked(Activity activity) {
        activity.setShowWhenLocked(false);
    }

    public static void enableTurnScreenOn(Activity activity) {
        activity.setTurnScreenOn(true);
    }

    public static void disableTurnScreenOn(Activity activity) {
        activity.setTurnScreenOn(false);
    }
}
