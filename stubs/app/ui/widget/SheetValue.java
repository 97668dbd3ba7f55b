// Stand-in for Material3's SheetValue under the renamed name app.ui.widget.SheetValue.
package app.ui.widget;

/** Stand-in for Material3's SheetValue under the renamed name app.ui.widget.SheetValue. */
public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
