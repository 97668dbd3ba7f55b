// Stand-in for androidx.collection's ScatterSet under the renamed name collection.CacheEntry, as the
// decompiled loops walk it: elements and metadata words (a byte below 0x80 marks a full slot).
package collection;

/** Stand-in for androidx.collection's ScatterSet under the renamed name collection.CacheEntry. */
public class CacheEntry {
    /** Empty table: every metadata byte reads as free, the same layout j.q0_2 starts with. */
    public long[] metadata = {0x8080808080808080L, 0x8080808080808080L};
    public Object[] elements = new Object[8];
}
