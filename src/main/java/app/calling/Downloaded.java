/*
 * Represents fetched media bytes, with their media type and digest, as one ToggleContinuation
 * result. Equality and hashing use the byte content, not array identity.
 */
package app.calling;

import java.util.Arrays;

public final class Downloaded implements ToggleContinuation {
  public final String mediaType;

  public final String digest;

  public final byte[] data;

  public Downloaded(final String mediaType, final String digest, final byte[] data) {
    this.mediaType = mediaType;
    this.digest = digest;
    this.data = data;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof Downloaded) {
      final Downloaded that = (Downloaded) other;
      // mediaType and digest must be non-null for this comparison; Arrays.equals treats two null
      // arrays as equal.
      return mediaType.equals(that.mediaType) && digest.equals(that.digest) && Arrays.equals(data, that.data);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int hash = mediaType.hashCode();
    hash = 31 * hash + digest.hashCode();
    // Arrays.hashCode returns 0 for a null array, so this step accepts null data.
    hash = 31 * hash + Arrays.hashCode(data);
    return hash;
  }

  @Override
  public String toString() {
    // Lists every byte of data, so large payloads give very long strings.
    return "Downloaded(mediaType=" + mediaType + ", digest=" + digest + ", data=" + Arrays.toString(data) + ')';
  }
}
