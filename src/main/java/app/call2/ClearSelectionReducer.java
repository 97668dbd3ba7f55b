/*
 * Reducer with two variants chosen by kind: kind 0 looks for the key among received message ids
 * and then MMS ids, any other kind among call ids and then call-history ids. On a match it first
 * sets the view model's pending open id for that variant to null and then returns a HomeState copy
 * with the key passed to copy; with no match the input state is returned unchanged.
 */
package app.call2;

import java.util.Iterator;
import java.util.List;
import app.calling.CallEntry;
import app.calling.ReceivedMessage;
import app.calling.MmsMessage;
import kotlin.jvm.functions.Function1;

public final class ClearSelectionReducer implements Function1 {
    public final int kind;
    public final CallViewModel viewModel;
    public final String key;

    public ClearSelectionReducer(CallViewModel callViewModel, String str, int i) {
        this.kind = i;
        this.viewModel = callViewModel;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                HomeState homeState = (HomeState) obj;
                List conversations = homeState.messages;
                String str = this.key;
                // Only clear the selection when the key is still present in one of the lists
                found: {
                    // Labelled blocks act as jumps: breaking found skips the second list and goes
                    // straight to clearing, breaking notInConversations moves on to the MMS list.
                    notInConversations: {
                        // An empty message list skips the loop and falls through to the MMS
                        // search.
                        if (conversations == null || !conversations.isEmpty()) {
                            Iterator iterator = conversations.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break notInConversations;
                                }
                            } while (!((ReceivedMessage) iterator.next()).messageId.equals(str));
                            // Reached only after the loop stopped on a message whose messageId
                            // equals the key.
                            break found;
                        }
                    }
                    List summaries = homeState.mmsMessages;
                    // A non-null empty MMS list means the key is found nowhere, so the state comes
                    // back as is.
                    if (summaries != null && summaries.isEmpty()) {
                        return homeState;
                    }
                    Iterator iterator = summaries.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            return homeState;
                        }
                    } while (!((MmsMessage) iterator.next()).mmsId.equals(str));
                }
                // The view model field is cleared inside the reducer, before the copy is built,
                // and only when a match exists.
                this.viewModel.pendingOpenMessageId = null;
                homeState = HomeState.copy(homeState, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                        null, null, null, null, null, null, false, null, str, null, null, null, null, null, 528482303);
                return homeState;
            }
            default: {
                HomeState homeState = (HomeState) obj;
                List calls = homeState.calls;
                String str2 = this.key;
                found: {
                    notInCalls: {
                        // Unlike kind 0, a null call list here also skips the loop and goes on to
                        // the history search.
                        if (calls != null && !calls.isEmpty()) {
                            Iterator iterator = calls.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break notInCalls;
                                }
                            } while (!r9.j_2.a(((CallEntry) iterator.next()).id, str2));
                            // Ids are compared with r9.j_2.a rather than equals.
                            break found;
                        }
                    }
                    List recentCalls = homeState.callHistory;
                    if (recentCalls != null && recentCalls.isEmpty()) {
                        return homeState;
                    }
                    Iterator iterator = recentCalls.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            return homeState;
                        }
                    } while (!r9.j_2.a(((CallEntry) iterator.next()).id, str2));
                }
                // Same order as kind 0, but for the pending call id.
                this.viewModel.pendingOpenCallId = null;
                homeState = HomeState.copy(homeState, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                        null, null, null, null, null, null, false, null, null, str2, null, null, null, null, 520093695);
                return homeState;
            }
        }
    }
}
