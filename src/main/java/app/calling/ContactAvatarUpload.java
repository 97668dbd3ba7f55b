/*
 * Carries image bytes with their media type for sending, and compares and hashes them by byte
 * content.
 */
package app.calling;

import java.util.Arrays;

public final class ContactAvatarUpload {
  public final byte[] data;

  public final String mediaType;

  public ContactAvatarUpload(final String mediaType, final byte[] data) {
    // Calling getClass() on a null array throws NullPointerException, so construction fails at
    // once when data is missing.
    data.getClass();
    this.mediaType = mediaType;
    this.data = data;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof ContactAvatarUpload) {
      final ContactAvatarUpload that = (ContactAvatarUpload) other;
      // mediaType must be non-null here; Arrays.equals compares the two arrays byte by byte.
      return mediaType.equals(that.mediaType) && Arrays.equals(data, that.data);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int res = mediaType.hashCode();
    res = 31 * res + Arrays.hashCode(data);
    return res;
  }

  @Override
  public String toString() {
    return "ContactAvatarUpload(mediaType=" + mediaType
        + ", data=" + Arrays.toString(data)
        + ")";
  }
}
