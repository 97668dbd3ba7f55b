/*
 * Decides whether the calling code runs in the app's main process by finding the current process
 * name and comparing it with the application's declared process name. On API 28 and later the name
 * comes from ScreenType.currentProcessName. Earlier versions try ActivityThread by reflection and,
 * if that yields nothing, search the running app processes for this pid.
 */
package app.work2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import intrinsics.Equality;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import workbase.CancelTimer;
import workbase.WorkLogger;

import workimpl.WorkRuntime;

public abstract class ProcessUtils {

    public static final String TAG = WorkLogger.makeTag("ProcessUtils");

    public static final boolean isMainProcess(Context context, CancelTimer taskExecutor) {
        String processNameGot = null;

        if (Build.VERSION.SDK_INT >= 28)
            processNameGot = ScreenType.currentProcessName();
        else {
            try {
                // Passing false keeps ActivityThread's static initializers from running; the class
                // is looked up through WorkRuntime's class loader.
                Class<?> activityThreadClass = Class.forName(
                    "android.app.ActivityThread",
                    false,
                    WorkRuntime.class.getClassLoader()
                );
                Method m = activityThreadClass.getDeclaredMethod(
                    "currentProcessName",
                    null
                );
                m.setAccessible(true);
                // The null receiver invokes it as a static method; a result that is not a String
                // is ignored and leaves the name null.
                Object processNameObj = m.invoke(null, null);

                if (processNameObj instanceof String)
                    processNameGot = (String) processNameObj;
            } catch (Throwable throwable) {
                // Any failure, including a missing class or method, is only logged at debug level,
                // and the code falls through to the process list.
                if (WorkLogger.get().logLevel <= 3)
                    Log.d(TAG, "Unable to check ActivityThread for processName", throwable);
            }

            // Fall back to the running app processes when reflection gave no name
            if (processNameGot == null) {
                int pid = android.os.Process.myPid();
                ActivityManager activityManager =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

                List activityManagerProcessInfos = activityManager.getRunningAppProcesses();

                // A null process list leaves the name null.
                if (activityManagerProcessInfos != null) {
                    Iterator activityManagerProcessInfosIter = activityManagerProcessInfos.iterator();
                    Object processInfoObj;

                    while (true) {
                        if (!activityManagerProcessInfosIter.hasNext()) {
                            processInfoObj = null;
                            break;
                        }

                        Object candidate = activityManagerProcessInfosIter.next();

                        // The first entry with this pid wins; if none matches, processInfoObj is
                        // null and so is the name.
                        if (
                            ((ActivityManager.RunningAppProcessInfo) candidate).pid == pid
                        ) {
                            processInfoObj = candidate;
                            break;
                        }
                    }

                    ActivityManager.RunningAppProcessInfo processInfo = (
                        ActivityManager.RunningAppProcessInfo
                    ) processInfoObj;

                    if (processInfo != null)
                        processNameGot = processInfo.processName;
                }
            }
        }

        // On API 28 and later the process-list fallback is never tried, so the result rests on
        // ScreenType.currentProcessName alone.
        return Equality.areEqual(
            processNameGot,
            context.getApplicationInfo().processName
        );
    }
}
