/*
 * Static wrappers over three platform calls: they set the pending-intent background activity start
 * mode on ActivityOptions, scope a JobScheduler to the fixed "androidx.work.systemjobscheduler"
 * namespace, and add a visible line's bounds to a CursorAnchorInfo builder.
 */
package app.screen;

import android.app.ActivityOptions;
import android.app.job.JobScheduler;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class FrameworkApis {
    public static ActivityOptions withBackgroundStartMode(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static JobScheduler forWorkNamespace(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
