// Stand-in for Material3's ProvideTextStyle under the renamed name app.ui.widget.StyleProvider: the
// content runs (text styles do not show in the outline).
package app.ui.widget;

public final class StyleProvider {
    private StyleProvider() {
    }

    public static void provide(Object textStyle, composable.ComposableBlock content, app.ui.Composer composer, int changed) {
        content.invoke(composer, changed & 14);
    }
}
