/*
 * Holds an instant and a call entry as an immutable value with equality over both fields, and acts
 * as a fixed clock whose now() returns the stored instant.
 */
package app.call2;

import app.calling.CallEntry;
import java.time.Instant;

/** State/data holder used by call2 screen code. */
public final class Answer implements Clock2 {

  public final Instant createdAt;
  public final CallEntry call;

  public Answer(Instant createdAt, CallEntry call) {
    this.createdAt = createdAt;
    this.call = call;
  }

  /**
   * Always returns createdAt and never the current time.
   */
  @Override
  public final Instant now() {
    return this.createdAt;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Answer)) {
      return false;
    }
    Answer call = (Answer) other;
    if (!this.createdAt.equals(call.createdAt)) {
      return false;
    }
    return this.call.equals(call.call);
  }

  /**
   * Example: a createdAt hash of 2 and a call hash of 5 give 2 * 31 + 5 = 67.
   */
  @Override
  public final int hashCode() {
    return (this.createdAt.hashCode() * 31) + this.call.hashCode();
  }

  @Override
  public final String toString() {
    return "Answer(createdAt=" + createdAt + ", call=" + call + ')';
  }
}
