// Stand-in for Compose foundation's default indication node (it shows whether its component is
// pressed) under the renamed name app.ui.widget.ViewStateHolder, which app.session.SessionTask's
// last mode updates.
package app.ui.widget;

public class ViewStateHolder {
    public boolean pressed;
}
