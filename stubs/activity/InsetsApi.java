// Stand-in for androidx.activity's EdgeToEdgeBase (API 21..27) under the renamed name
// activity.InsetsApi: lays the window out behind the system bars and colours the bars.
package activity;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class InsetsApi {

    /** Sets the bar colours and the light-icon flags for one pass of enableEdgeToEdge. */
    public void setUp(InsetsHolder statusBarStyle, InsetsHolder navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        setDecorFitsSystemWindows(window, view, false);
        window.setStatusBarColor(statusBarStyle.scrimWithEnforcedContrast(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrimWithEnforcedContrast(navigationBarIsDark));
        setLightBars(view, !statusBarIsDark, !navigationBarIsDark);
    }

    /** Extra window settings of the API level (display cutout mode from API 28). */
    public void applyTo(Window window) {
    }

    /** WindowCompat.setDecorFitsSystemWindows before API 30: the layout flags on the decor view. */
    protected void setDecorFitsSystemWindows(Window window, View view, boolean fits) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int current = view.getSystemUiVisibility();
        view.setSystemUiVisibility(fits ? current & ~flags : current | flags);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /** Light status and navigation bar icons through the view's system UI flags. */
    protected void setLightBars(View view, boolean lightStatus, boolean lightNavigation) {
        int flags = view.getSystemUiVisibility();
        flags = lightStatus ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        flags = lightNavigation ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        view.setSystemUiVisibility(flags);
    }
}
