/*
 * Turns a stored int into a state object whose type depends on kind: kind 0 wraps r0.a1_2 around
 * the value a.a_2.n derives from it, and any other kind clamps the int against the current tab
 * list and wraps the result in app.ui.a1_2.
 */
package app.call2;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class CoercedIntProvider implements Function0 {
   public final int kind;
   public final int value;

   /**
    * The argument order is value then kind, the reverse of the field order.
    */
   public CoercedIntProvider(int value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return new r0.a1_2(a.a_2.n(this.value, 0, 1));
         default:
            // Clamps the stored index into the range of valid tab indices.
            Collection tabs = CallScreenKt.tabs;
            Object rangeCompanion = w9.f_2.g;
            Number lowerBound = 0;
            int lastIndex = tabs.size() - 1;
            w9.f_2 indices = new w9.f_2(0, lastIndex, 1);
            int index = this.value;
            if(indices.isEmpty()) {
               String message = "Cannot coerce value to an empty range: " + indices + ".";
               throw new IllegalArgumentException(message);
            }

            // Values below 0 are raised to 0 and values above indices.e are lowered to it; with
            // four tabs (lastIndex 3), a stored 7 yields 3, -2 yields 0 and 2 stays 2.
            if(index < lowerBound.intValue()) {
               index = lowerBound.intValue();
            } else {
               int last = indices.e;
               if(index > last) {
                  index = last;
               }
            }

            // app.ui.a1_2: the int state under every name its readers take (ContactScreen's NumberState)
            return new app.ui.a1_2(index);
      }
   }
}
