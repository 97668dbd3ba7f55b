// Stand-in for Compose's BoxScope (a panel's content scope) under the renamed name app.ui.widget.PanelScope.
package app.ui.widget;

/** Stand-in for Compose's BoxScope (a panel's content scope) under the renamed name app.ui.widget.PanelScope. */
public interface PanelScope {
}
