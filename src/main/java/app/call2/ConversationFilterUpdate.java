/*
 * Maps a HomeState to a copy holding a newly filtered list in the slot chosen by kind, plus a
 * focused id that still points at something. Each branch tries the view model's pending id first
 * and keeps it only if the filtered list contains it. Failing that, it tries the state's focused
 * id against the filtered list. Kind 0 also accepts a focused id found in state.calls, and kinds 1
 * and 2 accept one found in the other message list. When the pending-or-focused search yields an
 * id, the view model's pending id is set to null, a side effect on shared state.
 */
package app.call2;

import app.calling.CallEntry;
import app.calling.MmsMessage;
import app.calling.ReceivedMessage;
import java.util.List;
import q9.Function1;
import r9.Intrinsics;

public final class ConversationFilterUpdate implements Function1 {
    /**
     * 0 and any value above 2 take a CallEntry list, 1 a ReceivedMessage list and 2 an MmsMessage
     * list; each writes the list to a different slot of the copy.
     */
    public final int kind;
    /**
     * Supplies the pending ids, which invoke reads and may set to null.
     */
    public final CallViewModel viewModel;
    /**
     * Elements must match the type kind expects, since each branch casts every item it visits.
     */
    public final List filtered;

    public ConversationFilterUpdate(CallViewModel callViewModel, List list, int kind) {
        this.kind = kind;
        this.viewModel = callViewModel;
        this.filtered = list;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        // The argument is cast to HomeState before the switch, for every kind.
        HomeState state = (HomeState) p0;
        switch (kind) {
            case 0: {
                CallViewModel viewModel = this.viewModel;
                // Example: pending 'c7' missing from filtered, with focused 'c3' found only in
                // state.calls, yields 'c3' and still clears pending.
                String callId = viewModel.pendingOpenCallId;
                List filtered = this.filtered;
                // A pending id is kept only while the filtered list still contains it
                if (callId != null) {
                    boolean containsId = false;
                    for (Object item : filtered) {
                        if (Intrinsics.areEqual(((CallEntry) item).id, callId)) {
                            containsId = true;
                            break;
                        }
                    }
                    if (!containsId) {
                        callId = null;
                    }
                }
                if (callId == null) {
                    // The focused id survives if it is in the filtered list or, in this kind only,
                    // anywhere in state.calls, so a focused call hidden by the filter stays
                    // focused.
                    callId = state.focusedCallId;
                    if (callId != null) {
                        boolean containsId = false;
                        for (Object item : filtered) {
                            if (Intrinsics.areEqual(((CallEntry) item).id, callId)) {
                                containsId = true;
                                break;
                            }
                        }
                        if (!containsId) {
                            for (Object item : state.calls) {
                                if (Intrinsics.areEqual(((CallEntry) item).id, callId)) {
                                    containsId = true;
                                    break;
                                }
                            }
                        }
                        if (!containsId) {
                            callId = null;
                        }
                    }
                }
                // Pending is cleared whenever any id survives, including one taken from the
                // focused id; when nothing survives, pending is kept for a later update.
                if (callId != null) {
                    viewModel.pendingOpenCallId = null;
                }
                // The copy receives filtered and callId with mask 520093183; the default branch
                // uses another slot and mask 520093439.
                return HomeState.copy$default(state, null, null, null, null, null, null, null, null, filtered, null, null, false, null, null,
                        null, null, null, null, null, null, false, null, null, callId, null, null, null, null,
                        520093183);
            }
            case 1: {
                CallViewModel viewModel = this.viewModel;
                String messageId = viewModel.pendingOpenMessageId;
                List filtered = this.filtered;
                // Ids are compared by calling equals on each item's messageId, so every item in
                // filtered needs a non-null messageId.
                if (messageId != null) {
                    boolean containsId = false;
                    for (Object item : filtered) {
                        if (((ReceivedMessage) item).messageId.equals(messageId)) {
                            containsId = true;
                            break;
                        }
                    }
                    if (!containsId) {
                        messageId = null;
                    }
                }
                if (messageId == null) {
                    messageId = state.focusedMessageId;
                    if (messageId != null) {
                        boolean containsId = false;
                        for (Object item : filtered) {
                            if (((ReceivedMessage) item).messageId.equals(messageId)) {
                                containsId = true;
                                break;
                            }
                        }
                        if (!containsId) {
                            messageId = null;
                        }
                    }
                }
                // Only a match in the filtered list clears pending; the fallback below never does.
                if (messageId != null) {
                    viewModel.pendingOpenMessageId = null;
                }
                // Without a match in the filtered list, fall back to the selection if it is still known
                if (messageId == null) {
                    // Example: focused 'm5' is an MMS id absent from the filtered received
                    // messages, so the search above yields null, and finding 'm5' in
                    // state.mmsMessages keeps it focused.
                    messageId = state.focusedMessageId;
                    if (messageId != null) {
                        boolean containsId = false;
                        for (Object item : state.mmsMessages) {
                            if (((MmsMessage) item).mmsId.equals(messageId)) {
                                containsId = true;
                                break;
                            }
                        }
                        if (!containsId) {
                            messageId = null;
                        }
                    }
                }
                // filtered goes in the slot right after state, with mask 528482299.
                return HomeState.copy$default(state, null, filtered, null, null, null, null, null, null, null, null, null, false, null, null,
                        null, null, null, null, null, null, false, null, messageId, null, null, null, null, null, 528482299);
            }
            // Kind 1 with the roles swapped: filtered holds MmsMessage items, and the fallback
            // searches state.messages by messageId.
            case 2: {
                CallViewModel viewModel = this.viewModel;
                String messageId = viewModel.pendingOpenMessageId;
                List filtered = this.filtered;
                if (messageId != null) {
                    boolean containsId = false;
                    for (Object item : filtered) {
                        if (((MmsMessage) item).mmsId.equals(messageId)) {
                            containsId = true;
                            break;
                        }
                    }
                    if (!containsId) {
                        messageId = null;
                    }
                }
                if (messageId == null) {
                    messageId = state.focusedMessageId;
                    if (messageId != null) {
                        boolean containsId = false;
                        for (Object item : filtered) {
                            if (((MmsMessage) item).mmsId.equals(messageId)) {
                                containsId = true;
                                break;
                            }
                        }
                        if (!containsId) {
                            messageId = null;
                        }
                    }
                }
                if (messageId != null) {
                    viewModel.pendingOpenMessageId = null;
                }
                // Without a match in the filtered list, fall back to the selection if it is still known
                if (messageId == null) {
                    messageId = state.focusedMessageId;
                    if (messageId != null) {
                        boolean containsId = false;
                        for (Object item : state.messages) {
                            if (((ReceivedMessage) item).messageId.equals(messageId)) {
                                containsId = true;
                                break;
                            }
                        }
                        if (!containsId) {
                            messageId = null;
                        }
                    }
                }
                // Here filtered takes a later slot, with mask 528482271.
                return HomeState.copy$default(state, null, null, null, null, filtered, null, null, null, null, null, null, false, null, null,
                        null, null, null, null, null, null, false, null, messageId, null, null, null, null, null, 528482271);
            }
            // Same as kind 0, except the focused id is checked only against filtered and the list
            // goes to another slot.
            default: {
                CallViewModel viewModel = this.viewModel;
                String callId = viewModel.pendingOpenCallId;
                List filtered = this.filtered;
                if (callId != null) {
                    boolean containsId = false;
                    for (Object item : filtered) {
                        if (Intrinsics.areEqual(((CallEntry) item).id, callId)) {
                            containsId = true;
                            break;
                        }
                    }
                    if (!containsId) {
                        callId = null;
                    }
                }
                if (callId == null) {
                    // Example: focused 'c3' missing from filtered becomes null here even if
                    // state.calls still holds it.
                    callId = state.focusedCallId;
                    if (callId != null) {
                        boolean containsId = false;
                        for (Object item : filtered) {
                            if (Intrinsics.areEqual(((CallEntry) item).id, callId)) {
                                containsId = true;
                                break;
                            }
                        }
                        if (!containsId) {
                            callId = null;
                        }
                    }
                }
                if (callId != null) {
                    viewModel.pendingOpenCallId = null;
                }
                return HomeState.copy$default(state, null, null, null, null, null, null, null, filtered, null, null, null, false, null, null,
                        null, null, null, null, null, null, false, null, null, callId, null, null, null, null,
                        520093439);
            }
        }
    }
}
