// Stand-in for Compose runtime's ShouldPauseCallback (the pause check of a paused first composition) under the name app.ui.ReadContext, named by ApplierNode's (CompositionContext's)
// abstract members; the plain composer does not use it.
package app.ui;

public interface ReadContext {
}
