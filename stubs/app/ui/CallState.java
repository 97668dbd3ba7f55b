// Stand-in for Compose runtime's CompositionObserverHandle (the handle of a registered composition observer) under the name app.ui.CallState, named by ApplierNode's (CompositionContext's)
// abstract members; the plain composer does not use it.
package app.ui;

public interface CallState {
}
