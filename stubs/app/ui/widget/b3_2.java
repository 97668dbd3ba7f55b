// Stand-in for Material3's SheetValue under its obfuscated name app.ui.widget.b3_2.
package app.ui.widget;

/**
 * Stand-in for Material3's SheetValue under its obfuscated name app.ui.widget.b3_2, in the
 * library's order. app.ui.widget.SheetValue holds the same values under the renamed name (two
 * enums cannot be one type).
 */
public enum b3_2 {
    Hidden,
    Expanded,
    PartiallyExpanded
}
