// Stand-in for androidx.activity's EdgeToEdgeApi28 under the renamed name activity.InsetsApi28:
// also lets the window draw into short-edge display cutouts.
package activity;

import android.view.Window;
import android.view.WindowManager;

public class InsetsApi28 extends InsetsApi {

    @Override
    public void applyTo(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
