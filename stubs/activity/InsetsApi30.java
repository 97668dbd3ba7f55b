// Stand-in for androidx.activity's EdgeToEdgeApi30 under the renamed name activity.InsetsApi30:
// setDecorFitsSystemWindows and the insets controller's light-bar appearance, cutouts ALWAYS.
package activity;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

public class InsetsApi30 extends InsetsApi29 {

    @Override
    protected void setDecorFitsSystemWindows(Window window, View view, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }

    @Override
    protected void setLightBars(View view, boolean lightStatus, boolean lightNavigation) {
        WindowInsetsController controller = view.getWindowInsetsController();
        if (controller == null) {
            super.setLightBars(view, lightStatus, lightNavigation);
            return;
        }
        int status = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        int navigation = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance(lightStatus ? status : 0, status);
        controller.setSystemBarsAppearance(lightNavigation ? navigation : 0, navigation);
    }

    @Override
    public void applyTo(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
