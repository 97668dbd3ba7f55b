// Stand-in for androidx.activity's EdgeToEdgeApi35 under the renamed name activity.InsetsApi35: on
// API 35 apps are edge to edge already and bar colours are ignored; only the icon appearance and the
// navigation bar contrast are set.
package activity;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class InsetsApi35 extends InsetsApi30 {

    @Override
    public void setUp(InsetsHolder statusBarStyle, InsetsHolder navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        setDecorFitsSystemWindows(window, view, false);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.scrim(navigationBarIsDark) != Color.TRANSPARENT);
        setLightBars(view, !statusBarIsDark, !navigationBarIsDark);
    }
}
