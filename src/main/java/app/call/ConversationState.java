package app.call;

import app.calling.CallEntry;

/** CallProjection under the name the session code (SessionTask, PublishJob) builds it by. */
public class ConversationState extends CallProjection {
    public ConversationState(String account, CallEntry call, boolean supported, String label) {
        super(account, call, supported, label);
    }
}
