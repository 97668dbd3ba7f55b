/*
 * Marks a point in a remote message view as an instant plus a message id. Both values are rejected
 * at construction if null.
 */
package app.calling;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteMessageViewCursor {
  public final Instant at;

  public final String messageId;

  public RemoteMessageViewCursor(final String messageId, Instant at) {
    // getClass() throws NullPointerException on null, so neither field can be null once the object
    // exists.
    at.getClass();
    messageId.getClass();
    this.at = at;
    this.messageId = messageId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RemoteMessageViewCursor)) {
      return false;
    }
    RemoteMessageViewCursor cursor = (RemoteMessageViewCursor) other;
    if (!Intrinsics.areEqual(this.at, cursor.at)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.messageId, cursor.messageId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Gives the usual 31-based fold with at first and messageId second: 31 * at.hashCode() +
    // messageId.hashCode().
    return this.messageId.hashCode() + (31 * this.at.hashCode());
  }

  @Override
  public String toString() {
    return "RemoteMessageViewCursor(at=" + this.at + ", messageId=" + this.messageId + ")";
  }
}
