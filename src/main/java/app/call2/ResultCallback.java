/*
 * Reports a fixed int to a callback when invoked, first calling a(9) on the channel unless notify
 * is set.
 */
package app.call2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultCallback implements Function0 {
   public final int kind;
   public final boolean notify;
   public final w1.a_2 channel;
   public final Function1 callback;
   public final int value;

   public ResultCallback(boolean notify, w1.a_2 channel, Function1 callback, int value, int kind) {
      super();
      this.kind = kind;
      this.notify = notify;
      this.channel = channel;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      // Both branches run the same steps, so kind has no effect on the outcome.
      switch(this.kind) {
         case 0:
            // channel must be a w1.c_2 whenever notify is false, or the cast throws
            // ClassCastException.
            if(!this.notify) {
               ((w1.c_2)this.channel).a(9);
            }

            this.callback.invoke(Integer.valueOf(this.value));
            return Unit.INSTANCE;
         default:
            if(!this.notify) {
               ((w1.c_2)this.channel).a(9);
            }

            this.callback.invoke(Integer.valueOf(this.value));
            return Unit.INSTANCE;
      }
   }
}
