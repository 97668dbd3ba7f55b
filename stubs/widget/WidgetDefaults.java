// Stand-in for an image view's scale helpers under the renamed name widget.WidgetDefaults.
package widget;

public final class WidgetDefaults {
    private WidgetDefaults() {
    }

    public static final long DEFAULT_MODE = 0L;

    public static float computeScale(graphics.PainterState state, float value) {
        return value;
    }

    public static float computeRatio(graphics.PainterState state, float value) {
        return 1f;
    }
}
