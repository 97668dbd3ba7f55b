// Stand-in for a Material3 typography slot holder under the renamed name app.ui.widget.TypeScale:
// the text style it provides.
package app.ui.widget;

public class TypeScale {
    public final Object textStyle;

    public TypeScale(Object textStyle) {
        this.textStyle = textStyle;
    }
}
