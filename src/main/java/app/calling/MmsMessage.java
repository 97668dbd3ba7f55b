/*
 * Holds one MMS message as an immutable value. It carries sender details, headers such as subject,
 * class and priority, size and retrieval flags, a state, a revision, four timestamps, its list of
 * parts and an optional presentation. equals and hashCode walk all eighteen fields in the same
 * order, so two messages are equal only when every part and the presentation also match. toString
 * prints the fields under the MMSMessage label.
 */
package app.calling;

import java.time.Instant;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MmsMessage {
  public final String mmsId;

  public final String deviceId;

  public final String sender;

  public final boolean senderMasked;

  public final boolean senderUnknown;

  public final String subject;

  public final String messageClass;

  public final String priority;

  public final long sizeBytes;

  public final boolean manualRetrieval;

  public final String state;

  public final long revision;

  public final Instant sentAt;

  public final Instant receivedAt;

  public final Instant expiresAt;

  public final Instant updatedAt;

  public final List parts;

  public final MmsPresentation presentation;

  public MmsMessage(String mmsId, String deviceId, String sender, boolean senderMasked, boolean senderUnknown, String subject, String messageClass, String priority, long sizeBytes, boolean manualRetrieval, String state, long revision, Instant sentAt, Instant receivedAt, Instant expiresAt, Instant updatedAt, List parts, MmsPresentation presentation) {
    // Rejects a null parts list at construction: getClass() on null throws NullPointerException
    // before any field is set.
    parts.getClass();
    this.mmsId = mmsId;
    this.deviceId = deviceId;
    this.sender = sender;
    this.senderMasked = senderMasked;
    this.senderUnknown = senderUnknown;
    this.subject = subject;
    this.messageClass = messageClass;
    this.priority = priority;
    this.sizeBytes = sizeBytes;
    this.manualRetrieval = manualRetrieval;
    this.state = state;
    this.revision = revision;
    this.sentAt = sentAt;
    this.receivedAt = receivedAt;
    this.expiresAt = expiresAt;
    this.updatedAt = updatedAt;
    this.parts = parts;
    this.presentation = presentation;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof MmsMessage) {
      final MmsMessage self = (MmsMessage) other;
      // Every String and Instant field is dereferenced directly, so each must be non-null. parts
      // and presentation go through the null-safe Intrinsics.areEqual, and presentation may be
      // null.
      return mmsId.equals(self.mmsId) && deviceId.equals(self.deviceId) && sender.equals(self.sender) && senderMasked == self.senderMasked && senderUnknown == self.senderUnknown && subject.equals(self.subject) && messageClass.equals(self.messageClass) && priority.equals(self.priority) && sizeBytes == self.sizeBytes && manualRetrieval == self.manualRetrieval && state.equals(self.state) && revision == self.revision && sentAt.equals(self.sentAt) && receivedAt.equals(self.receivedAt) && expiresAt.equals(self.expiresAt) && updatedAt.equals(self.updatedAt) && Intrinsics.areEqual(parts, self.parts) && Intrinsics.areEqual(presentation, self.presentation);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int res = mmsId.hashCode();
    res = 31 * res + deviceId.hashCode();
    res = 31 * res + sender.hashCode();
    res = 31 * res + Boolean.hashCode(senderMasked);
    res = 31 * res + Boolean.hashCode(senderUnknown);
    res = 31 * res + subject.hashCode();
    res = 31 * res + messageClass.hashCode();
    res = 31 * res + priority.hashCode();
    // Long.hashCode folds the upper and lower 32 bits together. A sizeBytes of 4096 adds 4096 at
    // this step.
    res = 31 * res + Long.hashCode(sizeBytes);
    res = 31 * res + Boolean.hashCode(manualRetrieval);
    res = 31 * res + state.hashCode();
    res = 31 * res + Long.hashCode(revision);
    res = 31 * res + sentAt.hashCode();
    res = 31 * res + receivedAt.hashCode();
    res = 31 * res + expiresAt.hashCode();
    res = 31 * res + updatedAt.hashCode();
    res = 31 * res + parts.hashCode();
    // A missing presentation adds 0.
    res = 31 * res + (presentation == null ? 0 : presentation.hashCode());
    return res;
  }

  @Override
  public String toString() {
    return "MMSMessage(mmsId=" + mmsId
        + ", deviceId=" + deviceId
        + ", sender=" + sender
        + ", senderMasked=" + senderMasked
        + ", senderUnknown=" + senderUnknown
        + ", subject=" + subject
        + ", messageClass=" + messageClass
        + ", priority=" + priority
        + ", sizeBytes=" + sizeBytes
        + ", manualRetrieval=" + manualRetrieval
        + ", state=" + state
        + ", revision=" + revision
        + ", sentAt=" + sentAt
        + ", receivedAt=" + receivedAt
        + ", expiresAt=" + expiresAt
        + ", updatedAt=" + updatedAt
        + ", parts=" + parts
        + ", presentation=" + presentation
        + ")";
  }
}
