// Stand-in for Compose's LazyLayoutItemContentFactory under its obfuscated name x.b0_2 (b(key) the content type).
package x;

/** Stand-in for Compose's LazyLayoutItemContentFactory under its obfuscated name x.b0_2: b(slotId) is the content type of an item. */
public interface b0_2 {
    Object b(Object slotId);
}
