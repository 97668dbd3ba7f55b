/*
 * Declares how a g2.i_2 node is made from an s.k_2 source, and redeclares hashCode.
 */
package app.render;

public interface NodeFactory {
   g2.i_2 createNode(s.k_2 source);

   @Override
   int hashCode();
}
