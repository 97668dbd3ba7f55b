// Stand-in for Compose runtime's MovableContentState (the state of moved movable content) under the name app.ui.ContactDismissHandler, named by ApplierNode's (CompositionContext's)
// abstract members; the plain composer does not use it.
package app.ui;

public class ContactDismissHandler {
}
