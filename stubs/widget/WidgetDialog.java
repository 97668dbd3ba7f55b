// Stand-in for a Compose window dialog under the renamed name widget.WidgetDialog (an Android Dialog).
package widget;

public class WidgetDialog extends android.app.Dialog {
    public WidgetDialog(android.content.Context context) {
        super(context);
    }
}
