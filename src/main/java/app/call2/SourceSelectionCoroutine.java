/*
 * Runs as a suspend lambda that keeps a selected-source state holder in step with a list of source
 * items, in one of three modes. Variant 0 finds the MessageConversation that contains the focused
 * message and selects its key. Variant 1 keeps the current selection if a listed device still has
 * that id, and otherwise writes the id from DeviceSelection.resolveDeviceId. Variant 2 selects
 * state.selectedLineId only when a listed device carries it. invoke builds a fresh copy through l
 * and runs invokeSuspend once. The shown body never suspends, and invoke returns Unit.
 */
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

public final class SourceSelectionCoroutine extends SuspendLambda implements Function2 {
    /**
     * The four-argument constructor fixes this at 1; the five-argument one takes it as a
     * parameter.
     */
    public final int variant;
    /**
     * Elements are cast to MessageConversation in variant 0 and to AccessibleDevice in variants 1
     * and 2; an element of the wrong type throws ClassCastException.
     */
    public final ArrayList $sourceItems;
    public final HomeState $state;
    /**
     * This is the only state written; each variant either calls setValue once or leaves it alone.
     */
    public final r0.u0_2 $selectedSourceId$delegate;

    public SourceSelectionCoroutine(ArrayList sourceItems, HomeState state, r0.u0_2 selectedSourceId, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.$sourceItems = sourceItems;
        this.$state = state;
        this.$selectedSourceId$delegate = selectedSourceId;
    }

    public SourceSelectionCoroutine(HomeState state, ArrayList sourceItems, r0.u0_2 selectedSourceId, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$state = state;
        this.$sourceItems = sourceItems;
        this.$selectedSourceId$delegate = selectedSourceId;
    }

    @Override // q9.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0: {
                // The scope is passed into l but not used there; the fresh copy is bound only to
                // the given continuation.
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
                // Each copy carries the same list, state and holder and keeps its variant. Variant
                // 1 goes through its own constructor because that constructor hard-codes the
                // value.
                return new SourceSelectionCoroutine(this.$state, this.$sourceItems, this.$selectedSourceId$delegate, continuation, 0);
            case 1:
                return new SourceSelectionCoroutine(this.$sourceItems, this.$state, this.$selectedSourceId$delegate, continuation);
            default:
                return new SourceSelectionCoroutine(this.$state, this.$sourceItems, this.$selectedSourceId$delegate, continuation, 2);
        }
    }

    @Override // i9.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        String messageId;
        Unit unit = Unit.INSTANCE;
        r0.u0_2 selectedSourceId = this.$selectedSourceId$delegate;
        ArrayList sourceItems = this.$sourceItems;
        switch (this.variant) {
            case 0:
                // If obj is a failure result, its exception is rethrown before any selection work
                // is done.
                ResultKt.throwOnFailure(obj);
                String focusedMessageId = this.$state.focusedMessageId;
                // When nothing is focused, the selection is not touched.
                if (focusedMessageId != null) {
                    Object next = null;
                    int size = sourceItems.size();
                    int index = 0;
                    outer:
                    while (index < size) {
                        Object candidate = sourceItems.get(index);
                        index++;
                        ArrayList messages = ((MessageConversation) candidate).messages;
                        int messageCount = messages.size();
                        for (int messageIndex = 0; messageIndex < messageCount; messageIndex++) {
                            messageId = ((ConversationMessage) messages.get(messageIndex)).messageId;
                            // Compare ids without the prefix up to the first ':'
                            int separatorIndex = z9.i_2.A0(messageId, ':', 0, 6);
                            // "sms:42" is compared as "42"; an id with no ':' is compared whole.
                            // Only the first ':' is used, so "a:b:c" becomes "b:c".
                            if (separatorIndex != -1) {
                                messageId = messageId.substring(separatorIndex + 1);
                            }
                            if (messageId.equals(focusedMessageId)) {
                                next = candidate;
                                // The first conversation in list order that holds a match wins,
                                // and the labelled break leaves both loops at once.
                                break outer;
                            }
                        }
                    }
                    MessageConversation messageConversation = (MessageConversation) next;
                    // With no match, the current selection is kept.
                    if (messageConversation != null) {
                        selectedSourceId.setValue(messageConversation.key);
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                if (!sourceItems.isEmpty()) {
                    int size = sourceItems.size();
                    for (int index = 0; index < size; index++) {
                        String deviceId = ((AccessibleDevice) sourceItems.get(index)).deviceId;
                        List lineOptions = CallScreenKt.lineOptions;
                        // If any listed device id equals the current value, the method returns
                        // with no write. For example, items a and b with a current value of "b"
                        // stop here.
                        if (deviceId.equals(selectedSourceId.getValue())) {
                            return unit;
                        }
                    }
                }
                // An empty list, or one with no id equal to the current value, falls through to
                // here. The selection is replaced with whatever the resolver returns for
                // state.selectedLineId.
                String resolvedId = DeviceSelection.resolveDeviceId(this.$state.selectedLineId, sourceItems);
                List lineOptions = CallScreenKt.lineOptions;
                selectedSourceId.setValue(resolvedId);
                break;
            default:
                ResultKt.throwOnFailure(obj);
                String selectedLineId = this.$state.selectedLineId;
                // A null selectedLineId leaves the selection unchanged.
                if (selectedLineId != null) {
                    boolean listed = false;
                    if (!sourceItems.isEmpty()) {
                        int size = sourceItems.size();
                        for (int index = 0; index < size; index++) {
                            if (((AccessibleDevice) sourceItems.get(index)).deviceId.equals(selectedLineId)) {
                                listed = true;
                                break;
                            }
                        }
                    }
                    // For example, a selectedLineId of "x" with devices a and b is not listed, so
                    // nothing is written and the old selection stays.
                    if (listed) {
                        List lineOptions2 = CallScreenKt.lineOptions;
                        selectedSourceId.setValue(selectedLineId);
                    }
                }
                break;
        }
        return unit;
    }
}
