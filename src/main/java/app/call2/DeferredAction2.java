/*
 * A no-argument action whose kind picks what the two stored objects mean. Kind 0 treats first as a
 * MessageConversation, stores its key in state, and calls second as a Function4. Any other kind
 * clears state and calls first as a Function2 with second read as a CallEntry. Either way it
 * returns Unit.
 */
package app.call2;

import app.calling.CallEntry;
import app.ui.MutableState;
import core.Unit;
import functions.Function0;
import functions.Function2;
import functions.Function4;
import java.util.List;

public final class DeferredAction2 implements Function0 {
    public final Object first;
    public final MutableState state;
    public final Object second;
    public final int kind;

    /**
     * The constructor's order is first, second, state, kind, which differs from the field order.
     */
    public DeferredAction2(Object first, Object obj2, MutableState mutableState, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = obj2;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        MutableState state = this.state;
        switch (i) {
            case 0:
                MessageConversation messageConversation = (MessageConversation) first;
                // The conversation key is stored before the callback runs, and the callback gets
                // deviceId, counterpart, and the last message's time and id.
                state.setValue(messageConversation.key);
                ((Function4) second).invoke(messageConversation.deviceId, messageConversation.counterpart, messageConversation.getLastMessage().at, messageConversation.getLastMessage().messageId);
                break;
            default:
                List entries = CallScreenKt.entries;
                // State is cleared to null before the callback gets the call entry's number and
                // id.
                state.setValue(null);
                ((Function2) first).invoke(((CallEntry) second).number, ((CallEntry) second).id);
                break;
        }
        return unit;
    }
}
