// Stand-in for com.google.firebase.components.Lazy under the renamed name di.core.LazyProvider: a
// value made by its supplier on the first get() and kept.
package di.core;

import java.util.function.Supplier;

public final class LazyProvider {

    private Supplier<?> supplier;
    private volatile Object instance;

    public LazyProvider(Supplier<?> supplier) {
        this.supplier = supplier;
    }

    public Object get() {
        Object value = instance;
        if (value == null) {
            synchronized (this) {
                value = instance;
                if (value == null) {
                    value = supplier.get();
                    instance = value;
                    supplier = null;
                }
            }
        }
        return value;
    }
}
