/*
 * Extends g2.j_2 with one mutable field that holds a g2.i_2 node.
 */
package app.render;

public final class LayoutNodeHolder extends g2.j_2 {
   public g2.i_2 layoutNode;
}
