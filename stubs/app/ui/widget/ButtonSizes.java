// Stand-in for Material3's ButtonDefaults.MinWidth/MinHeight under the renamed holder app.ui.widget.ButtonSizes (dp).
package app.ui.widget;

/** Stand-in for Material3's ButtonDefaults.MinWidth/MinHeight under the renamed holder app.ui.widget.ButtonSizes (dp). */
public final class ButtonSizes {
    public static final float minWidth = 58f;
    public static final float minHeight = 40f;

    private ButtonSizes() {
    }
}
