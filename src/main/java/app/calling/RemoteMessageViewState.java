/*
 * Records one remote view of a conversation on a device. It holds a view id, device id and
 * conversation key, optional read-through and hidden-through cursors, a revision and an update
 * time. equals and hashCode treat both cursors null-safely, and a present cursor compares by its
 * instant and message id.
 */
package app.calling;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteMessageViewState {
  public final String viewId;

  public final String deviceId;

  public final String conversationKey;

  public final RemoteMessageViewCursor readThrough;

  public final RemoteMessageViewCursor hiddenThrough;

  public final long revision;

  public final Instant updatedAt;

  public RemoteMessageViewState(String viewId, String deviceId, String conversationKey, RemoteMessageViewCursor readThrough, RemoteMessageViewCursor hiddenThrough, long revision, Instant updatedAt) {
    this.viewId = viewId;
    this.deviceId = deviceId;
    this.conversationKey = conversationKey;
    this.readThrough = readThrough;
    this.hiddenThrough = hiddenThrough;
    this.revision = revision;
    this.updatedAt = updatedAt;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof RemoteMessageViewState) {
      final RemoteMessageViewState self = (RemoteMessageViewState) other;
      // viewId, deviceId, conversationKey and updatedAt are dereferenced directly and must be
      // non-null. Either cursor may be null on either side.
      return viewId.equals(self.viewId) && deviceId.equals(self.deviceId) && conversationKey.equals(self.conversationKey) && Intrinsics.areEqual(readThrough, self.readThrough) && Intrinsics.areEqual(hiddenThrough, self.hiddenThrough) && revision == self.revision && updatedAt.equals(self.updatedAt);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int res = viewId.hashCode();
    res = 31 * res + deviceId.hashCode();
    res = 31 * res + conversationKey.hashCode();
    // Each absent cursor adds 0. A state with no cursors therefore gets its hash only from the
    // other five fields.
    res = 31 * res + (readThrough == null ? 0 : readThrough.hashCode());
    res = 31 * res + (hiddenThrough == null ? 0 : hiddenThrough.hashCode());
    res = 31 * res + Long.hashCode(revision);
    res = 31 * res + updatedAt.hashCode();
    return res;
  }

  @Override
  public String toString() {
    return "RemoteMessageViewState(viewId=" + viewId
        + ", deviceId=" + deviceId
        + ", conversationKey=" + conversationKey
        + ", readThrough=" + readThrough
        + ", hiddenThrough=" + hiddenThrough
        + ", revision=" + revision
        + ", updatedAt=" + updatedAt
        + ")";
  }
}
