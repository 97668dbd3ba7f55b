// Stand-in for Compose's ImageBitmapConfig (a value class over an int) under the renamed name
// graphics.DimensionCacheEntry.
package graphics;

public final class DimensionCacheEntry {
    public final int value;

    public DimensionCacheEntry(int value) {
        this.value = value;
    }
}
