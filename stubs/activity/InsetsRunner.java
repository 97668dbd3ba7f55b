// Stand-in for the enableEdgeToEdge pass under the renamed name activity.InsetsRunner: reads the dark
// mode of each bar style and lets the API level's InsetsApi set up the window. Kind 0 is the only one
// the callers make (run again by InsetsView on configuration changes).
package activity;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public final class InsetsRunner implements Runnable {

    public final InsetsApi api;
    public final InsetsHolder statusBarStyle;
    public final InsetsHolder navigationBarStyle;
    public final Activity activity;
    public final View view;
    public final int kind;

    public InsetsRunner(InsetsApi api, InsetsHolder statusBarStyle, InsetsHolder navigationBarStyle, Activity activity, View view, int kind) {
        this.api = api;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        Resources resources = view.getResources();
        boolean statusBarIsDark = statusBarStyle.isDark(resources);
        boolean navigationBarIsDark = navigationBarStyle.isDark(resources);
        api.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view, statusBarIsDark, navigationBarIsDark);
    }
}
