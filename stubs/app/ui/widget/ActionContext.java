// Stand-in for a Material3 action lambda under the renamed name app.ui.widget.ActionContext (a
// Function0 that callers invoke).
package app.ui.widget;

/** Stand-in under the renamed name app.ui.widget.ActionContext: a Function0. */
public interface ActionContext extends functions.Function0 {
}
