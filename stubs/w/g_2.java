// Stand-in for Compose's LazyListScope under its obfuscated name w.g_2.
package w;

/** Stand-in for Compose's LazyListScope under its obfuscated name w.g_2. */
public interface g_2 {
    /** item(key, contentType, content). */
    void c(Object key, Object contentType, Object content);

    /** items(count, key, contentType, itemContent). */
    void b(int count, Object key, Object contentType, Object itemContent);

    /** item$default(scope, content): an item without key or content type. */
    static void a(g_2 scope, Object content) {
        scope.c(null, null, content);
    }
}
