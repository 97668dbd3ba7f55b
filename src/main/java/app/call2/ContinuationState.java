/*
 * Saves the suspended progress of CallViewModel.syncAll; each resumption records the result and
 * re-enters syncAll with this same object.
 */
package app.call2;

import app.cache.CachedContact;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
   public CachedContact state;
   public Object result;
   public int label;
   public final CallViewModel owner;

   public ContinuationState(CallViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering syncAll and leaves the lower bits as they
      // were.
      this.label |= Integer.MIN_VALUE;
      return this.owner.syncAll(this);
   }
}
