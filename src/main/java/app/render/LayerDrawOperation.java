/*
 * Implements q9.l_2 by calling a() on the g2.k0_2 argument and then passing painter, offset, size
 * and scale to q1.d_2.D0.
 */
package app.render;

public final class LayerDrawOperation implements q9.l_2 {
   public final o1.p_2 painter;
   public final long offset;
   public final long size;
   public final q1.e_2 scale;

   public LayerDrawOperation(o1.p_2 painter, long offset, long size, q1.e_2 scale) {
      this.painter = painter;
      this.offset = offset;
      this.size = size;
      this.scale = scale;
   }

   @Override
   public final Object h(Object arg) {
      g2.k0_2 scope = (g2.k0_2) arg;
      scope.a();
      q1.d_2.D0(scope, this.painter, this.offset, this.size, 0.0F, this.scale, null, 0, 104);
      return c9.a0_2.a;
   }
}
