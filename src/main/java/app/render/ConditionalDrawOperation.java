/*
 * Selects one of three q1.d_2.A0 calls for painter after calling a() on the g2.k0_2 argument. With
 * clipEnabled, offset is passed as the size directly. Otherwise, when the width (the high 32 bits
 * of offset) is below threshold, the call runs inside a clip inset by radius on every side. A
 * wider offset uses the size from DrawGeometry.shrink, together with startOffset, endOffset and
 * clip.
 */
package app.render;

public final class ConditionalDrawOperation implements q9.l_2 {
   public final boolean clipEnabled;
   public final o1.p_2 painter;
   public final long offset;
   public final float threshold;
   public final float radius;
   public final long startOffset;
   public final long endOffset;
   public final q1.h_2 clip;

   public ConditionalDrawOperation(boolean clipEnabled, o1.p_2 painter, long offset, float threshold, float radius, long startOffset, long endOffset, q1.h_2 clip) {
      this.clipEnabled = clipEnabled;
      this.painter = painter;
      this.offset = offset;
      this.threshold = threshold;
      this.radius = radius;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.clip = clip;
   }

   @Override
   public final Object h(Object arg) {
      g2.k0_2 scope = (g2.k0_2) arg;
      scope.a();
      q1.b_2 drawScope = scope.d;
      boolean clipEnabled = this.clipEnabled;
      o1.p_2 painter = this.painter;
      long offset = this.offset;
      if (clipEnabled) {
         q1.d_2.A0(scope, painter, 0L, 0L, offset, null, 246);
      } else {
         float width = Float.intBitsToFloat((int) (offset >> 32));
         float threshold = this.threshold;
         if (width < threshold) {
            float right = Float.intBitsToFloat((int) (drawScope.e() >> 32));
            float radius = this.radius;
            // Example: a 200 x 100 area with radius 8 gives a clip from (8, 8) to (192, 92).
            float clipRight = right - radius;
            float clipBottom = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - radius;
            a6.d_2 context = drawScope.e;
            // The previous value from context.n() is kept so the finally block can pass it to
            // DrawHelpers.restore even if the call throws.
            long previousSize = context.n();
            context.j().o();
            try {
               // Clip to the inner area before drawing.
               ((a6.d_2) ((m.q_2) context.e).e).j().i(radius, radius, clipRight, clipBottom, 0);
               q1.d_2.A0(scope, painter, 0L, 0L, offset, null, 246);
            } finally {
               app.model.DrawHelpers.restore(context, previousSize);
            }
         } else {
            long shrunkSize = DrawGeometry.shrink(threshold, offset);
            q1.d_2.A0(scope, painter, this.startOffset, this.endOffset, shrunkSize, this.clip, 208);
         }
      }
      return c9.a0_2.a;
   }
}
