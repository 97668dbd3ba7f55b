/*
 * Ends a busy phase as a no-argument callback: it clears the busy flag, sets the done flag, writes
 * the stored delay into the progress value, then runs the wrapped action.
 */
package app.call2;

import app.functions.Function0;
import app.kotlin.Unit;
import app.ui.Animatable;
import app.ui.MutableState;

public final class BusyAction implements Function0 {
   public final MutableState $busyState;
   public final MutableState $doneState;
   public final Function0 $action;
   public final Animatable $progress;
   public final int $delayMillis;


   public BusyAction(int delayMillis, Function0 action, MutableState busyState, MutableState doneState, Animatable progress){
		 $delayMillis = delayMillis;
		 $action = action;
		 $busyState = busyState;
		 $doneState = doneState;
		  $progress = progress;
   }

   @Override
   public final Object invoke() {
		$busyState.setValue(Boolean.FALSE);
		$doneState.setValue(Boolean.TRUE);
	 $progress.setIntValue($delayMillis);
		 // The wrapped action runs only after both flags and the progress value are updated.
		 $action.invoke();
		 return Unit.INSTANCE;
   }
}
