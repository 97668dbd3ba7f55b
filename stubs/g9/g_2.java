// Stand-in for kotlin.coroutines.CoroutineContext under its obfuscated name g9.g_2.
package g9;

/**
 * A CoroutineContext as the decompiled code types it; z is get. A context made by kotlinx is not a
 * g9.g_2: ContextAdapter.of wraps one.
 */
public interface g_2 extends kotlin.coroutines.CoroutineContext {
    /** get(key). */
    default e_2 z(kotlin.coroutines.CoroutineContext.Key<?> key) {
        kotlin.coroutines.CoroutineContext.Element element = get(key);
        return element == null ? null : e_2.of(element);
    }
}
