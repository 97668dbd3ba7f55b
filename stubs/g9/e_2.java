// Stand-in for kotlin.coroutines.CoroutineContext.Element under its obfuscated name g9.e_2.
package g9;

import kotlin.coroutines.CoroutineContext;

/** A context element; getKey gives a g9.f_2. A kotlinx element is wrapped by of. */
public interface e_2 extends CoroutineContext.Element {
    @Override
    f_2 getKey();

    /** The element as an e_2 (itself when it is one, else a view that hands on to it). */
    static e_2 of(CoroutineContext.Element element) {
        if (element == null || element instanceof e_2) {
            return (e_2) element;
        }
        return new e_2() {
            @Override
            public f_2 getKey() {
                return f_2.of(element.getKey());
            }

            @Override
            public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
                return element.fold(initial, operation);
            }

            @Override
            public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
                return element.get(key);
            }

            @Override
            public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
                return element.minusKey(key);
            }

            @Override
            public CoroutineContext plus(CoroutineContext context) {
                return element.plus(context);
            }
        };
    }
}
