/*
 * Holds one received message as an immutable value. It carries ids for the message and the device,
 * the sender and a masking flag, the body text, a revision, a part count, and sent and received
 * instants. equals and hashCode dereference every object field directly, so none of them may be
 * null.
 */
package app.calling;

import java.time.Instant;

public final class ReceivedMessage {
  public final String messageId;

  public final String deviceId;

  public final String sender;

  public final boolean senderMasked;

  public final String body;

  public final long revision;

  public final int partCount;

  public final Instant sentAt;

  public final Instant receivedAt;

  public ReceivedMessage(String messageId, String deviceId, String sender, boolean senderMasked, String body, long revision, int partCount, Instant sentAt, Instant receivedAt) {
    this.messageId = messageId;
    this.deviceId = deviceId;
    this.sender = sender;
    this.senderMasked = senderMasked;
    this.body = body;
    this.revision = revision;
    this.partCount = partCount;
    this.sentAt = sentAt;
    this.receivedAt = receivedAt;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof ReceivedMessage) {
      final ReceivedMessage self = (ReceivedMessage) other;
      // Compares fields in the order hashCode folds them; senderMasked, revision and partCount
      // compare as primitives.
      return messageId.equals(self.messageId) && deviceId.equals(self.deviceId) && sender.equals(self.sender) && senderMasked == self.senderMasked && body.equals(self.body) && revision == self.revision && partCount == self.partCount && sentAt.equals(self.sentAt) && receivedAt.equals(self.receivedAt);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int res = messageId.hashCode();
    res = 31 * res + deviceId.hashCode();
    res = 31 * res + sender.hashCode();
    res = 31 * res + Boolean.hashCode(senderMasked);
    res = 31 * res + body.hashCode();
    // Long.hashCode XORs the high half into the low half. A revision of 7 adds 7, and a revision
    // of 4294967296 adds 1.
    res = 31 * res + Long.hashCode(revision);
    // partCount is added as a raw int, so a message with 3 parts adds 3 at this step.
    res = 31 * res + partCount;
    res = 31 * res + sentAt.hashCode();
    res = 31 * res + receivedAt.hashCode();
    return res;
  }

  @Override
  public String toString() {
    return "ReceivedMessage(messageId=" + messageId
        + ", deviceId=" + deviceId
        + ", sender=" + sender
        + ", senderMasked=" + senderMasked
        + ", body=" + body
        + ", revision=" + revision
        + ", partCount=" + partCount
        + ", sentAt=" + sentAt
        + ", receivedAt=" + receivedAt
        + ")";
  }
}
