/*
 * Immutable value tying a call id to whether microphone permission was granted and when it was
 * created, with equality over all three fields.
 */
package app.call2;

import java.time.Instant;

/** State/data holder used by call2 screen code. */
public final class PendingAnswer {

  public final String callId;

  public final boolean microphoneGranted;

  public final Instant createdAt;

  public PendingAnswer(String callId, boolean microphoneGranted, Instant createdAt) {
    this.callId = callId;
    this.microphoneGranted = microphoneGranted;
    this.createdAt = createdAt;
  }

  /**
   * Compares callId, then the flag, then createdAt, stopping at the first difference. A null
   * callId or createdAt in this object makes equals and hashCode throw NullPointerException.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PendingAnswer)) {
      return false;
    }
    PendingAnswer pendingNotificationAnswer = (PendingAnswer) other;
    if (!this.callId.equals(pendingNotificationAnswer.callId)) {
      return false;
    }
    if (this.microphoneGranted != pendingNotificationAnswer.microphoneGranted) {
      return false;
    }
    return this.createdAt.equals(pendingNotificationAnswer.createdAt);
  }

  @Override
  public final int hashCode() {
    int hash = f5.a0_2.b(callId.hashCode() * 31, 31, this.microphoneGranted);
    return this.createdAt.hashCode() + hash;
  }

  @Override
  public final String toString() {
    return "PendingNotificationAnswer(callId=" + callId + ", microphoneGranted=" + microphoneGranted + ", createdAt=" + createdAt + ')';
  }
}
