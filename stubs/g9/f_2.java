// Stand-in for kotlin.coroutines.CoroutineContext.Key under its obfuscated name g9.f_2.
package g9;

import kotlin.coroutines.CoroutineContext;

/** A context key. A kotlinx key is wrapped by of; the wrapper equals the key it wraps. */
public interface f_2 extends CoroutineContext.Key<CoroutineContext.Element> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static f_2 of(CoroutineContext.Key<?> key) {
        if (key == null || key instanceof f_2) {
            return (f_2) key;
        }
        return new KeyAdapter(key);
    }

    /** A kotlinx key seen as a g9.f_2; unwrap gives the key itself for lookups. */
    final class KeyAdapter implements f_2 {
        public final CoroutineContext.Key<?> key;

        KeyAdapter(CoroutineContext.Key<?> key) {
            this.key = key;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof KeyAdapter ? key.equals(((KeyAdapter) other).key) : key.equals(other);
        }

        @Override
        public int hashCode() {
            return key.hashCode();
        }
    }
}
