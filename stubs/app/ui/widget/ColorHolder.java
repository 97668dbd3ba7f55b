// Stand-in for a ripple's alpha provider (Compose Material's rippleAlpha function) under the
// renamed name app.ui.widget.ColorHolder, which app.session.SessionTask mode 6 resolves.
package app.ui.widget;

public interface ColorHolder {
    Object resolve();
}
