// Stand-in for Compose foundation's text-classification API 34 helper under its obfuscated name g0.r_2.
package g0;

import android.app.ActivityOptions;

/** Stand-in for the API 34 helper of Compose's text-classification actions under its obfuscated name g0.r_2. */
public final class r_2 {
    private r_2() {
    }

    /** Lets the action's PendingIntent start an activity from the background (API 34+). */
    public static ActivityOptions h(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
