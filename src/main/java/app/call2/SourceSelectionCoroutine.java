package app.call2;

import app.calling.AccessibleDevice;
import c9.ResultKt;
import c9.Unit;
import ca.CoroutineScope;
import g9.Continuation;
import i9.SuspendLambda;
import java.util.ArrayList;
import java.util.List;
import q9.Function2;

/**
 * Three coroutine bodies chosen by variant, each writing the selected source id state. 0 picks a
 * conversation from the focused message. 1 keeps the current device or resolves one. 2 copies
 * selectedLineId when that id is listed.
 */
public final class SourceSelectionCoroutine extends SuspendLambda implements Function2 {
    public final int variant;
    public final ArrayList $sourceItems;
    public final HomeState $state;
    public final r0.u0_2 $selectedSourceId$delegate;

    /**
     * This constructor always sets variant 1, and the other takes the variant explicitly. l()
     * calls the matching one, so a copy keeps its variant.
     */
    public SourceSelectionCoroutine(ArrayList arrayList, HomeState homeState, r0.u0_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.$sourceItems = arrayList;
        this.$state = homeState;
        this.$selectedSourceId$delegate = mutableState;
    }

    public SourceSelectionCoroutine(HomeState homeState, ArrayList arrayList, r0.u0_2 mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.$state = homeState;
        this.$sourceItems = arrayList;
        this.$selectedSourceId$delegate = mutableState;
    }

    @Override // q9.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0: {
                SourceSelectionCoroutine coroutine = (SourceSelectionCoroutine) l(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SourceSelectionCoroutine coroutine = (SourceSelectionCoroutine) l(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                SourceSelectionCoroutine coroutine = (SourceSelectionCoroutine) l(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // i9.BaseContinuationImpl
    public final Continuation l(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new SourceSelectionCoroutine(this.$state, this.$sourceItems, this.$selectedSourceId$delegate, continuation, 0);
            case 1:
                return new SourceSelectionCoroutine(this.$sourceItems, this.$state, this.$selectedSourceId$delegate, continuation);
            default:
                return new SourceSelectionCoroutine(this.$state, this.$sourceItems, this.$selectedSourceId$delegate, continuation, 2);
        }
    }

    @Override // i9.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        String strMessageGroupKey;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        r0.u0_2 mutableState = this.$selectedSourceId$delegate;
        ArrayList arrayList = this.$sourceItems;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                String str = this.$state.focusedMessageId;
                // A null focusedMessageId leaves the state unchanged.
                if (str != null) {
                    Object next = null;
                    int size = arrayList.size();
                    int index = 0;
                    outer:
                    while (index < size) {
                        Object candidate = arrayList.get(index);
                        index++;
                        ArrayList messages = ((MessageConversation) candidate).messages;
                        int messageCount = messages.size();
                        for (int messageIndex = 0; messageIndex < messageCount; messageIndex++) {
                            strMessageGroupKey = ((ConversationMessage) messages.get(messageIndex)).messageId;
                            // Compare ids without the prefix up to the first ':'
                            int separatorIndex = z9.i_2.A0(strMessageGroupKey, ':', 0, 6);
                            // For example, "abc:42" compares as "42". An id with no ':' is
                            // compared whole.
                            if (separatorIndex != -1) {
                                strMessageGroupKey = strMessageGroupKey.substring(separatorIndex + 1);
                            }
                            if (strMessageGroupKey.equals(str)) {
                                next = candidate;
                                // Leaves both loops at the first match, so the earliest
                                // conversation in list order wins.
                                break outer;
                            }
                        }
                    }
                    MessageConversation messageConversation = (MessageConversation) next;
                    // No match leaves the selection unchanged.
                    if (messageConversation != null) {
                        mutableState.setValue(messageConversation.key);
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                // Keep the current selection when it equals any listed deviceId. An empty list
                // goes straight to resolveDeviceId.
                if (!arrayList.isEmpty()) {
                    int size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        String deviceId = ((AccessibleDevice) arrayList.get(index)).deviceId;
                        List lineOptions = CallScreenKt.lineOptions;
                        // equals(null) is false, so a null selection never matches and falls
                        // through to resolving.
                        if (deviceId.equals((String) mutableState.getValue())) {
                            return unit;
                        }
                    }
                }
                String resolvedId = DeviceSelection.resolveDeviceId(this.$state.selectedLineId, arrayList);
                List lineOptions = CallScreenKt.lineOptions;
                mutableState.setValue(resolvedId);
                break;
            default:
                ResultKt.throwOnFailure(obj);
                String str2 = this.$state.selectedLineId;
                // A null selectedLineId, or one not among the deviceIds, leaves the state
                // unchanged.
                if (str2 != null) {
                    boolean z = false;
                    if (!arrayList.isEmpty()) {
                        int size = arrayList.size();
                        for (int index = 0; index < size; index++) {
                            if (((AccessibleDevice) arrayList.get(index)).deviceId.equals(str2)) {
                                z = true;
                                break;
                            }
                        }
                    }
                    if (z) {
                        List lineOptions2 = CallScreenKt.lineOptions;
                        mutableState.setValue(str2);
                    }
                }
                break;
        }
        return unit;
    }
}
