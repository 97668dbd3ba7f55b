/*
 * Places one timed item in an MMS presentation, with its kind, a part index, a region name, alt
 * text, and begin and end times in milliseconds.
 */
package app.calling;

public final class MmsPresentationItem {
  public final String kind;

  public final int partIndex;

  public final String region;

  public final String alt;

  public final int beginMillis;

  public final int endMillis;

  public MmsPresentationItem(String kind, int partIndex, String region, String alt, int beginMillis, int endMillis) {
    this.kind = kind;
    this.partIndex = partIndex;
    this.region = region;
    this.alt = alt;
    this.beginMillis = beginMillis;
    this.endMillis = endMillis;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof MmsPresentationItem) {
      final MmsPresentationItem self = (MmsPresentationItem) other;
      // All four strings are dereferenced directly and must be non-null; the int fields compare as
      // primitives.
      return kind.equals(self.kind) && partIndex == self.partIndex && region.equals(self.region) && alt.equals(self.alt) && beginMillis == self.beginMillis && endMillis == self.endMillis;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The int fields are added unmixed. Two items that differ only by 1 in endMillis get hashes
    // that differ by exactly 1, since endMillis is added last.
    int res = kind.hashCode();
    res = 31 * res + partIndex;
    res = 31 * res + region.hashCode();
    res = 31 * res + alt.hashCode();
    res = 31 * res + beginMillis;
    res = 31 * res + endMillis;
    return res;
  }

  @Override
  public String toString() {
    return "MMSPresentationItem(kind=" + kind
        + ", partIndex=" + partIndex
        + ", region=" + region
        + ", alt=" + alt
        + ", beginMillis=" + beginMillis
        + ", endMillis=" + endMillis
        + ")";
  }
}
