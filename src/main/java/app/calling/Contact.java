/*
 * Holds one contact record as an immutable value: identity, display name, favorite flag, an
 * optional ContactAvatar, a list of numbers, two counters and three timestamps. withAvatar derives
 * a copy with a different avatar. equals, hashCode and toString cover all ten fields, so two
 * records match only when every field agrees, avatar bytes included.
 */
package app.calling;

import java.time.Instant;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Contact {
  public final String contactId;

  public final String displayName;

  public final boolean favorite;

  /**
   * May be null; equals uses Intrinsics.areEqual for it and hashCode counts a null avatar as 0.
   */
  public final ContactAvatar avatar;

  public final List numbers;

  public final long revision;

  public final long changeSequence;

  /**
   * May be null, and is handled null-safely in equals and hashCode in the same way as avatar.
   */
  public final Instant deletedAt;

  public final Instant createdAt;

  public final Instant updatedAt;

  public Contact(String contactId, String displayName, boolean favorite, ContactAvatar avatar, List numbers, long revision, long changeSequence, Instant deletedAt, Instant createdAt, Instant updatedAt) {
    this.contactId = contactId;
    this.displayName = displayName;
    this.favorite = favorite;
    this.avatar = avatar;
    this.numbers = numbers;
    this.revision = revision;
    this.changeSequence = changeSequence;
    this.deletedAt = deletedAt;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  /**
   * Copies every field except the avatar. The numbers list reference is passed through, so the
   * copy and the original share one list object.
   */
  public static Contact withAvatar(final Contact contact, final ContactAvatar avatar) {
    return new Contact(contact.contactId, contact.displayName, contact.favorite, avatar, contact.numbers, contact.revision, contact.changeSequence, contact.deletedAt, contact.createdAt, contact.updatedAt);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof Contact) {
      final Contact self = (Contact) other;
      // contactId, displayName, numbers, createdAt and updatedAt are dereferenced directly, so
      // they must be non-null for this comparison. avatar and deletedAt go through
      // Intrinsics.areEqual, which accepts null on either side.
      return contactId.equals(self.contactId) && displayName.equals(self.displayName) && favorite == self.favorite && Intrinsics.areEqual(avatar, self.avatar) && numbers.equals(self.numbers) && revision == self.revision && changeSequence == self.changeSequence && Intrinsics.areEqual(deletedAt, self.deletedAt) && createdAt.equals(self.createdAt) && updatedAt.equals(self.updatedAt);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the order equals compares them, multiplying by 31 at each step. A null
    // avatar or deletedAt adds 0, and Boolean.hashCode adds 1231 for true and 1237 for false.
    int res = contactId.hashCode();
    res = 31 * res + displayName.hashCode();
    res = 31 * res + Boolean.hashCode(favorite);
    res = 31 * res + (avatar == null ? 0 : avatar.hashCode());
    res = 31 * res + numbers.hashCode();
    res = 31 * res + Long.hashCode(revision);
    res = 31 * res + Long.hashCode(changeSequence);
    res = 31 * res + (deletedAt != null ? deletedAt.hashCode() : 0);
    res = 31 * res + createdAt.hashCode();
    res = 31 * res + updatedAt.hashCode();
    return res;
  }

  @Override
  public String toString() {
    return "Contact(contactId=" + contactId
        + ", displayName=" + displayName
        + ", favorite=" + favorite
        + ", avatar=" + avatar
        + ", numbers=" + numbers
        + ", revision=" + revision
        + ", changeSequence=" + changeSequence
        + ", deletedAt=" + deletedAt
        + ", createdAt=" + createdAt
        + ", updatedAt=" + updatedAt
        + ")";
  }
}
