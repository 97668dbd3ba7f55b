/*
 * Carries resume state for the static OutgoingMessageSender.sendMms; its public mutable fields are
 * not set here beyond owner. o saves the incoming value in result, sets the sign bit of flags, and
 * calls sendMms with the owner, 0L, null, false and itself.
 */
package app.attachment;

import app.messaging.MmsSendIntent;
import app.messaging.MmsSendRecord;

public final class SendFlowContinuation extends i9.c_2 {
    public final OutgoingMessageSender owner;
    public MmsSendRecord record;
    public boolean isFinal;
    public Object result;
    public int flags;
    public MmsSendIntent request;
    public r9.q_2 pending;
    public r9.u_2 body;
    public int index;
    public int attempt;
    public long timestamp;
    public int total;
    public int offset;
    public String fileName;

    public SendFlowContinuation(OutgoingMessageSender outgoingMessageSender, i9.c_2 continuation) {
        super(continuation);
        this.owner = outgoingMessageSender;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return OutgoingMessageSender.sendMms(this.owner, 0L, null, false, this);
    }
}
