// Stand-in for Compose runtime's CompositionObserverHolder (what a CompositionContext hands its compositions' observers through) under the name app.ui.MeasurePolicy, named by ApplierNode's (CompositionContext's)
// abstract members; the plain composer does not use it.
package app.ui;

public class MeasurePolicy {
}
