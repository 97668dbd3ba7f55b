/*
 * Immutable message record whose constructor fills six optional fields from a bit mask. Equality
 * and hashing both cover all fourteen fields, so two messages are equal only when every field
 * matches. toString lists every field, labelling messageId as id.
 */
package app.call2;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class ConversationMessage {
    public final Instant at;
    public final String body;
    public final String counterpart;
    public final boolean counterpartMasked;
    public final String deviceId;
    public final MessageDirection direction;
    public final boolean localFailure;
    public final MessageChannel localOperation;
    public final List mmsParts;
    public final String status;
    public final String subject;
    public final String messageId;
    public final boolean pending;
    public final boolean removable;

    // Bits in defaults select the default value for the trailing optional arguments.
    public ConversationMessage(String messageId, String deviceId, String counterpart, boolean counterpartMasked, String body, Instant at, MessageDirection direction, String status, boolean pending, boolean localFailure, boolean removable, MessageChannel localOperation, String subject, ArrayList mmsParts, int defaults) {
        // Bit n of defaults stands for parameter n counting from zero, so 0x100 covers pending
        // (index 8) up to 0x2000 for mmsParts (index 13). For example, defaults 0x2100 forces
        // pending to false and parts to d9.t_2.d while keeping the other passed values. A set bit
        // always wins over the passed argument.
        List parts = (defaults & 0x2000) != 0 ? d9.t_2.d : mmsParts;
        boolean pendingValue = (defaults & 0x100) != 0 ? false : pending;
        boolean localFailureValue = (defaults & 0x200) != 0 ? false : localFailure;
        // The condition is inverted here compared with its neighbours, but the effect is the same:
        // a set 0x400 bit gives false.
        boolean removableValue = (defaults & 0x400) == 0 ? removable : false;
        MessageChannel operation = (defaults & 0x800) != 0 ? null : localOperation;
        String subjectValue = (defaults & 0x1000) != 0 ? "" : subject;
        this.messageId = messageId;
        this.deviceId = deviceId;
        this.counterpart = counterpart;
        this.counterpartMasked = counterpartMasked;
        this.body = body;
        this.at = at;
        this.direction = direction;
        this.status = status;
        this.pending = pendingValue;
        this.localFailure = localFailureValue;
        this.removable = removableValue;
        this.localOperation = operation;
        this.subject = subjectValue;
        this.mmsParts = parts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationMessage)) {
            return false;
        }
        ConversationMessage conversationMessage = (ConversationMessage) obj;
        // messageId, status, subject and mmsParts call equals on this object's value, so a null in
        // any of them throws. direction and localOperation are compared with ==, by reference. The
        // remaining object fields go through r9.j_2.a.
        return this.messageId.equals(conversationMessage.messageId) && r9.j_2.a(this.deviceId, conversationMessage.deviceId) && r9.j_2.a(this.counterpart, conversationMessage.counterpart) && this.counterpartMasked == conversationMessage.counterpartMasked && r9.j_2.a(this.body, conversationMessage.body) && r9.j_2.a(this.at, conversationMessage.at) && this.direction == conversationMessage.direction && this.status.equals(conversationMessage.status) && this.pending == conversationMessage.pending && this.localFailure == conversationMessage.localFailure && this.removable == conversationMessage.removable && this.localOperation == conversationMessage.localOperation && this.subject.equals(conversationMessage.subject) && this.mmsParts.equals(conversationMessage.mmsParts);
    }

    @Override
    public final int hashCode() {
        // The hash is folded with a multiplier of 31 over the fields in declaration order,
        // matching the fields that equals compares. A null localOperation contributes 0.
        int hash = this.messageId.hashCode() * 31;
        String str = this.deviceId;
        String str2 = this.counterpart;
        int hashWithMask = f5.a0_2.b(f5.a0_2.e(str2, f5.a0_2.e(str, hash, 31), 31), 31, this.counterpartMasked);
        String str3 = this.body;
        Instant instant = this.at;
        MessageDirection messageDirection = this.direction;
        int hashWithFlags = f5.a0_2.b(f5.a0_2.b(f5.a0_2.b(f5.a0_2.e(this.status, (messageDirection.hashCode() + f5.a0_2.f(instant, f5.a0_2.e(str3, hashWithMask, 31), 31)) * 31, 31), 31, this.pending), 31, this.localFailure), 31, this.removable);
        MessageChannel messageChannel = this.localOperation;
        // mmsParts is added last without a further multiply, ending the chain.
        return this.mmsParts.hashCode() + f5.a0_2.e(this.subject, (hashWithFlags + (messageChannel == null ? 0 : messageChannel.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        // The first label is "id=", not "messageId=", so log text differs from the field name.
        StringBuilder sb = f5.a0_2.s("ConversationMessage(id=", this.messageId, ", deviceId=", this.deviceId, ", counterpart=");
        sb.append(this.counterpart);
        sb.append(", counterpartMasked=");
        sb.append(this.counterpartMasked);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", at=");
        sb.append(this.at);
        sb.append(", direction=");
        sb.append(this.direction);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", pending=");
        sb.append(this.pending);
        sb.append(", localFailure=");
        sb.append(this.localFailure);
        sb.append(", removable=");
        sb.append(this.removable);
        sb.append(", localOperation=");
        sb.append(this.localOperation);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", mmsParts=");
        sb.append(this.mmsParts);
        sb.append(")");
        return sb.toString();
    }
}
