// Stand-in for androidx.activity's EdgeToEdgeApi29 under the renamed name activity.InsetsApi29:
// transparent bars where the system contrasts the icons itself.
package activity;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class InsetsApi29 extends InsetsApi28 {

    @Override
    public void setUp(InsetsHolder statusBarStyle, InsetsHolder navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        setDecorFitsSystemWindows(window, view, false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.scrim(navigationBarIsDark) != Color.TRANSPARENT);
        setLightBars(view, !statusBarIsDark, !navigationBarIsDark);
    }
}
