package app.callforward;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Where a call's state changes go (the call repository PublishJob hands to SuspendTask case 4 is
 * one). update keeps the change as the current one and publishes it to the listener.
 */
public interface StateSwitch {
    static void update(AtomicReference<Object> current, kotlin.jvm.functions.Function1<Object, Object> onChange, Object change) {
        current.set(change);
        onChange.invoke(change);
    }
}
