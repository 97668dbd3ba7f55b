package app.collector;

import com.tallemex.simforwarder.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collectors of the activity layer, by kind. Kind 3: each screen state of the view model goes
 * to MainActivity.onUiState, which keeps or releases the lock-screen flags of a call opened from a
 * notification. (Kind 2 is FlowCollectCoroutine's session collector, which comes with its service.)
 */
public final class ActivityCollector implements FlowCollector<Object> {
    public final int kind;
    public final Object target;

    public ActivityCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (this.kind == 3) {
            if (value instanceof ui.CallState) {
                ((MainActivity) this.target).onUiState((ui.CallState) value);
            }
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("ActivityCollector kind " + this.kind + " is not written yet");
    }
}
