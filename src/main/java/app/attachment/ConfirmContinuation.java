/*
 * Holds resume state for OutgoingMessageSender.awaitAndRetryMms; o stores the delivered result,
 * sets the sign bit of flags, then calls that method again with 0L, null and itself.
 */
package app.attachment;

import app.messaging.MmsSendRecord;

public final class ConfirmContinuation extends i9.c_2 {
    public final OutgoingMessageSender owner;
    public MmsSendRecord record;
    public long timestamp;
    public int flags;
    public Object result;

    public ConfirmContinuation(OutgoingMessageSender outgoingMessageSender, i9.c_2 continuation) {
        super(continuation);
        this.owner = outgoingMessageSender;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.awaitAndRetryMms(0L, null, this);
    }
}
