/*
 * Describes one part of an MMS message: its position, kind and media type, name and text, size,
 * dimensions and duration, two flags and an optional content path. Equality and hashing cover all
 * twelve fields, and contentPath is the only one handled null-safely.
 */
package app.calling;

import kotlin.jvm.internal.Intrinsics;

public final class MmsPart {
  public final int index;

  public final String kind;

  public final String mediaType;

  public final String name;

  public final String text;

  public final long sizeBytes;

  public final int width;

  public final int height;

  public final int durationMillis;

  public final boolean animated;

  public final boolean available;

  /**
   * Path of the part's content; may be null.
   */
  public final String contentPath;

  public MmsPart(int index, String kind, String mediaType, String name, String text, long sizeBytes, int width, int height, int durationMillis, boolean animated, boolean available, String contentPath) {
    this.index = index;
    this.kind = kind;
    this.mediaType = mediaType;
    this.name = name;
    this.text = text;
    this.sizeBytes = sizeBytes;
    this.width = width;
    this.height = height;
    this.durationMillis = durationMillis;
    this.animated = animated;
    this.available = available;
    this.contentPath = contentPath;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof MmsPart) {
      final MmsPart self = (MmsPart) other;
      // kind, mediaType, name and text are dereferenced directly, so they must be non-null for
      // this comparison.
      return index == self.index && kind.equals(self.kind) && mediaType.equals(self.mediaType) && name.equals(self.name) && text.equals(self.text) && sizeBytes == self.sizeBytes && width == self.width && height == self.height && durationMillis == self.durationMillis && animated == self.animated && available == self.available && Intrinsics.areEqual(contentPath, self.contentPath);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the value itself, so index 2 starts the hash at 2 and the next step
    // gives 62 plus kind's hash. width, height and durationMillis are likewise added as raw ints.
    int res = Integer.hashCode(index);
    res = 31 * res + kind.hashCode();
    res = 31 * res + mediaType.hashCode();
    res = 31 * res + name.hashCode();
    res = 31 * res + text.hashCode();
    res = 31 * res + Long.hashCode(sizeBytes);
    res = 31 * res + width;
    res = 31 * res + height;
    res = 31 * res + durationMillis;
    res = 31 * res + Boolean.hashCode(animated);
    res = 31 * res + Boolean.hashCode(available);
    // A null contentPath adds 0.
    res = 31 * res + (contentPath == null ? 0 : contentPath.hashCode());
    return res;
  }

  @Override
  public String toString() {
    return "MMSPart(index=" + index
        + ", kind=" + kind
        + ", mediaType=" + mediaType
        + ", name=" + name
        + ", text=" + text
        + ", sizeBytes=" + sizeBytes
        + ", width=" + width
        + ", height=" + height
        + ", durationMillis=" + durationMillis
        + ", animated=" + animated
        + ", available=" + available
        + ", contentPath=" + contentPath
        + ")";
  }
}
