/*
 * ValueReader that ignores the scope and returns a value built from the initializer on the first
 * read.
 */
package app.ui;

import app.permissions.CompositionContext;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Holds a value computed lazily from the given initializer.
 */
public final class LazyValueHolder implements ValueReader {
    public final Lazy state;

    public LazyValueHolder(Function0 initializer) {
        this.state = LazyKt.lazy(initializer);
    }

    @Override
    public final Object read(CompositionContext scope) {
        // Later reads return the cached value; Kotlin's default lazy mode synchronizes the first
        // computation.
        return this.state.getValue();
    }
}
