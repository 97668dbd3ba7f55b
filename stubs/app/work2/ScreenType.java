// Stand-in for androidx.work.impl.utils.ProcessUtils' Api28Impl under the renamed name
// app.work2.ScreenType: the current process name from API 28 on.
package app.work2;

import android.app.Application;

public final class ScreenType {

    private ScreenType() {
    }

    public static String currentProcessName() {
        return Application.getProcessName();
    }
}
