/*
 * Carries resume state for OutgoingMessageSender.requestMms: o keeps the value it receives in
 * result, marks flags with the sign bit, and re-enters requestMms with 0L, null and itself.
 */
package app.attachment;

import app.messaging.MmsSendRecord;

public final class SendContinuation extends i9.c_2 {
    public final OutgoingMessageSender owner;
    public MmsSendRecord record;
    public long timestamp;
    public int flags;
    public Object result;

    public SendContinuation(OutgoingMessageSender outgoingMessageSender, i9.c_2 continuation) {
        super(continuation);
        this.owner = outgoingMessageSender;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.requestMms(0L, null, this);
    }
}
