package app.activity;

import com.tallemex.simforwarder.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import privacy.CallDialState;

/**
 * Applies each privacy value to the activity's window as MainActivityCoroutine collects the
 * settings flow (only while the activity is started).
 */
public final class PrivacySettingsCollector implements FlowCollector<Object> {
    public final MainActivity activity;

    public PrivacySettingsCollector(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        this.activity.applyPrivacy((CallDialState) value);
        return Unit.INSTANCE;
    }
}
