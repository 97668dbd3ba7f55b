/*
 * Coroutine body that clears the playing-media state for one MMS part when active is false and the
 * part kind is audio or video. invoke copies the instance through l with the given continuation
 * and runs o on that copy with Unit.
 */
package app.call2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetMediaOnCall extends i9.i_2 implements Function2 {
    public final boolean active;
    public final ConversationMmsPart part;
    public final r0.u0_2 playingState;

    public ResetMediaOnCall(boolean z, ConversationMmsPart conversationMmsPart, r0.u0_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.active = z;
        this.part = conversationMmsPart;
        this.playingState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ResetMediaOnCall resetMediaOnCall = (ResetMediaOnCall) l((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        resetMediaOnCall.o(unit);
        return unit;
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        return new ResetMediaOnCall(this.active, this.part, this.playingState, continuation);
    }

    @Override
    public final Object o(Object obj) {
        c9.a_2.e(obj);
        // Both conditions are needed: active being true, or a part kind such as image, leaves
        // playingState untouched. Example: active false with kind video sets it to null.
        if (!this.active && d9.j_2.M0(new String[]{"audio", "video"}).contains(this.part.part.kind)) {
            this.playingState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
