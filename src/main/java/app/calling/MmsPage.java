/*
 * Bundles one page of MMS messages with the cursor for the following request. nextCursor may be
 * null and is compared and hashed null-safely.
 */
package app.calling;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MmsPage {
  public final ArrayList messages;

  public final MmsCursor nextCursor;

  public MmsPage(ArrayList messages, MmsCursor nextCursor) {
    this.messages = messages;
    this.nextCursor = nextCursor;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof MmsPage) {
      final MmsPage self = (MmsPage) other;
      return messages.equals(self.messages) && Intrinsics.areEqual(nextCursor, self.nextCursor);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null nextCursor adds 0, so the page hash is then 31 times the list hash.
    int hash = messages.hashCode();
    hash = 31 * hash + (nextCursor == null ? 0 : nextCursor.hashCode());
    return hash;
  }

  @Override
  public String toString() {
    return "MMSPage(messages=" + messages + ", nextCursor=" + nextCursor + ')';
  }
}
