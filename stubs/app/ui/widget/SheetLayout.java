// Stand-in for a Material3 sheet layout scope under the renamed name app.ui.widget.SheetLayout.
package app.ui.widget;

/** Stand-in under the renamed name app.ui.widget.SheetLayout (an opaque scope). */
public class SheetLayout {
}
