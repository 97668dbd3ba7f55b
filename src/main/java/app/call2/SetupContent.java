/*
 * Adapts CallScreenKt.CallTypeIcon to a two-argument composable body, holding the enabled flag,
 * duration and modifier that it passes along.
 */
package app.call2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetupContent implements Function2 {
   public final boolean enabled;
   public final long durationMs;
   public final h1.p_2 modifier;

   public SetupContent(boolean enabled, long durationMs, h1.p_2 modifier, int changed) {
      super();
      this.enabled = enabled;
      this.durationMs = durationMs;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      r0.e0_2 composer = (r0.e0_2)composerArg;
      // The constructor's changed value and changedArg are both unused; the flags always come from
      // r0.p_2.B(385).
      int updatedChanged = r0.p_2.B(385);
      CallScreenKt.CallTypeIcon(this.enabled, this.durationMs, this.modifier, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
