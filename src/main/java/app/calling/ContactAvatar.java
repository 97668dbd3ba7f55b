/*
 * Pairs a media type and a digest with image bytes, and compares and hashes the bytes by content
 * rather than by array identity.
 */
package app.calling;

import java.util.Arrays;

public final class ContactAvatar {
  public final String mediaType;

  public final String digest;

  public final byte[] data;

  public ContactAvatar(String mediaType, String digest, byte[] data) {
    this.mediaType = mediaType;
    this.digest = digest;
    this.data = data;
  }

  /**
   * Keeps mediaType and digest and swaps in new bytes. The digest is carried over as it is and is
   * not recomputed from the new data.
   */
  public static ContactAvatar withData(final ContactAvatar avatar, final byte[] data) {
    return new ContactAvatar(avatar.mediaType, avatar.digest, data);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof ContactAvatar) {
      final ContactAvatar that = (ContactAvatar) other;
      return mediaType.equals(that.mediaType) && digest.equals(that.digest) && Arrays.equals(data, that.data);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int res = mediaType.hashCode();
    res = 31 * res + digest.hashCode();
    // A null data array adds 0, so data may be null here, while mediaType and digest must be
    // non-null.
    res = 31 * res + (data == null ? 0 : Arrays.hashCode(data));
    return res;
  }

  @Override
  public String toString() {
    // Arrays.toString lists every byte, so the output grows with the image size.
    return "ContactAvatar(mediaType=" + mediaType
        + ", digest=" + digest
        + ", data=" + Arrays.toString(data)
        + ")";
  }
}
