/*
 * Creates a ViewNode from the two callbacks and the state, and f() pushes new values into an
 * existing node. After updating, f() may recreate the node's instance and then always calls
 * update(). equals is identity, so each new element is unequal to any other.
 */
package app.render;

import android.view.View;

public final class ViewNodeElement extends g2.a1_2 {
   public final q9.l_2 onStart;
   public final q9.l_2 onEnd;
   public final ViewNodeState state;

   public ViewNodeElement(q9.l_2 onStart, q9.l_2 onEnd, ViewNodeState state) {
      this.onStart = onStart;
      this.onEnd = onEnd;
      this.state = state;
   }

   @Override
   public final void f(h1.o_2 node) {
      ViewNode viewNode = (ViewNode) node;
      // The previous state, view and density are captured before overwriting, so they can be
      // compared below.
      ViewNodeState previousState = viewNode.state;
      View previousView = viewNode.view;
      d3.c_2 previousDensity = viewNode.density;
      viewNode.onStart = this.onStart;
      viewNode.onEnd = this.onEnd;
      ViewNodeState state = this.state;
      viewNode.state = state;
      View view = g2.m_2.x(viewNode);
      d3.c_2 density = g2.m_2.v(viewNode).B;
      // Only an existing instance is recreated. A state that no longer equals the previous one, a
      // different view or a changed density are among the conditions that trigger it.
      if (viewNode.instance != null) {
         o2.w_2 key = ViewNodeSemantics.key;
         if ((!Float.isNaN(Float.NaN) || !Float.isNaN(Float.NaN)) && !state.isActive() || !d3.f_2.b(Float.NaN, Float.NaN)
               || !d3.f_2.b(Float.NaN, Float.NaN) || !state.equals(previousState) || !view.equals(previousView) || !r9.j_2.a(density, previousDensity)) {
            viewNode.recreate();
         }
      }
      viewNode.update();
   }

   @Override
   public final h1.o_2 e() {
      return new ViewNode(this.onStart, this.onEnd, this.state);
   }

   @Override
   public final boolean equals(Object other) {
      // Identity comparison, so two separately built elements never compare equal, even with the
      // same fields.
      return this == other;
   }

   @Override
   public final int hashCode() {
      // Folds constant values with the hash of onStart, then adds onEnd and state, so the result
      // varies only with those three fields.
      int hash = f5.a0_2.b(f5.a0_2.a(Float.NaN,
            f5.a0_2.a(Float.NaN,
            f5.a0_2.c(9205357640488583168L, f5.a0_2.b(f5.a0_2.a(Float.NaN, this.onStart.hashCode() * 961, 31), 31, true), 31),
            31), 31), 31, true);
      int result = (this.onEnd.hashCode() + hash) * 31;
      return this.state.hashCode() + result;
   }
}
