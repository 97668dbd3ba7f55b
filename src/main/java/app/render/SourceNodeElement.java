/*
 * Creates and updates SourceNode instances. e() builds a new node and f() updates an existing one,
 * and both set state to the held ContactSheetState and enabled to true. equals compares only
 * source through r9.j_2.a.
 */
package app.render;

public final class SourceNodeElement extends g2.a1_2 {
   public final ContactSheetState source;

   public SourceNodeElement(ContactSheetState source) {
      this.source = source;
   }

   @Override
   public final void f(h1.o_2 node) {
      SourceNode sourceNode = (SourceNode) node;
      sourceNode.state = this.source;
      sourceNode.enabled = true;
   }

   @Override
   public final h1.o_2 e() {
      SourceNode node = new SourceNode();
      node.state = this.source;
      node.enabled = true;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof SourceNodeElement) {
         ContactSheetState otherSource = ((SourceNodeElement) other).source;
         if (r9.j_2.a(this.source, otherSource)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Mixes the hash of source with a constant false flag and then adds the hash of true, so the
      // result varies only with source.
      int hash = f5.a0_2.b(this.source.hashCode() * 31, 31, false);
      return Boolean.hashCode(true) + hash;
   }
}
