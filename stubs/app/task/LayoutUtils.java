// Stand-in for Compose foundation's text-field layout helpers under the name app.task.LayoutUtils
// (ceilToIntPx and TextFieldDelegate.notifyFocusedRect), used by TextMeasurePolicy.
package app.task;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** ceilToIntPx(value). */
    public static int toInt(float value) {
        return Math.round((float) Math.ceil(value));
    }

    /**
     * notifyFocusedRect(state, value, offsetMapping): tells the running input session where the
     * cursor is. The plain renderer has no input method session, so there is no one to tell.
     */
    public static void applyState(NotificationStatus state, w2.w_2 value, w2.p_2 offsetMapping) {
    }
}
