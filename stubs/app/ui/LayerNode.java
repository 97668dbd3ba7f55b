// Stand-in for Compose runtime's MovableContentStateReference (a reference to movable content being moved) under the name app.ui.LayerNode, named by ApplierNode's (CompositionContext's)
// abstract members; the plain composer does not use it.
package app.ui;

public class LayerNode {
}
