/*
 * Turns a manifest component on or off at runtime. It writes the package manager setting only when
 * that setting differs from the current state, and it logs any failure instead of propagating it.
 */
package app.work2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import workbase.WorkLogger;

public abstract class PackageManagerHelper {

    public static final String TAG = WorkLogger.makeTag("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class klass, boolean enabled) {
        try {
            String className = klass.getName();
            int currentEnabledState = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, className));
            // Only state 1 (COMPONENT_ENABLED_STATE_ENABLED) counts as enabled and the default
            // state 0 counts as disabled. So a request to disable a default-state component is
            // skipped, while a request to enable it writes the setting.
            boolean isCurrentlyEnabled = currentEnabledState != 0 && currentEnabledState == 1;

            if (enabled == isCurrentlyEnabled) {
                WorkLogger.get().debug(
                    TAG,
                    "Skipping component enablement for " +
                    klass.getName()
                );
                return;
            }

            context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, klass.getName()),
                enabled ?
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED :
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            );
            WorkLogger.get().debug(TAG, klass.getName() + " " + (enabled ? "enabled" : "disabled"));
        } catch (Exception exception) {
            WorkLogger logger = WorkLogger.get();
            String message = klass.getName() +
                " could not be " +
                (enabled ? "enabled" : "disabled");
            // Logged only when the configured level is 3 (Log.DEBUG) or lower.
            if (logger.logLevel <= 3) {
                Log.d(TAG, message, exception);
            }
        }
    }
}
