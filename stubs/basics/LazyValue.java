// Stand-in for kotlin.Lazy (lazy {}, synchronized) under the renamed name basics.LazyValue (also a c9.h_2).
package basics;

/** A value made by initializer on the first getValue, once, handed on to Kotlin's lazy. */
public class LazyValue implements c9.h_2 {
    private final kotlin.Lazy<Object> lazy;

    @SuppressWarnings("unchecked")
    public LazyValue(kotlin.jvm.functions.Function0 initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
