/*
 * Identifies a paging position in an MMS listing as a received-at instant plus an MMS id. MmsPage
 * holds one of these as its next cursor.
 */
package app.calling;

import java.time.Instant;

public final class MmsCursor {
  public final Instant beforeReceivedAt;

  public final String beforeMmsId;

  /**
   * The parameters arrive id first, the reverse of the field order.
   */
  public MmsCursor(String beforeMmsId, Instant beforeReceivedAt) {
    this.beforeReceivedAt = beforeReceivedAt;
    this.beforeMmsId = beforeMmsId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof MmsCursor) {
      final MmsCursor self = (MmsCursor) other;
      // Both fields are dereferenced directly, so both must be non-null for equals and hashCode.
      return beforeReceivedAt.equals(self.beforeReceivedAt) && beforeMmsId.equals(self.beforeMmsId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int res = beforeReceivedAt.hashCode();
    res = 31 * res + beforeMmsId.hashCode();
    return res;
  }

  @Override
  public String toString() {
    return "MMSCursor(beforeReceivedAt=" + beforeReceivedAt + ", beforeMMSId=" + beforeMmsId + ")";
  }
}
