// Stand-in for Compose foundation's LegacyTextFieldState under the renamed name app.task.LayoutHandle
// (its text delegate and the layout proxy, null until laid out); one type with app.task.TextLayoutState.
package app.task;

/** Stand-in for Compose's LegacyTextFieldState under the renamed name app.task.LayoutHandle. */
public class LayoutHandle extends TextLayoutState {
    /** Compose's TextDelegate: the text being laid out. */
    public static class Delegate {
        public textlayout.AnnotatedText text;

        public Delegate(textlayout.AnnotatedText text) {
            this.text = text;
        }
    }

    public final Delegate delegate;
    public LayoutProxy layoutProxy;

    public LayoutHandle(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The layout result proxy, or null before any layout (always, as nothing is measured). */
    public LayoutProxy coordinates() {
        return layoutProxy;
    }
}
