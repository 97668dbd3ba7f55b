// Stand-in for Compose's Animatable under the name app.core.ValueProvider (initialValue, typeConverter,
// visibilityThreshold, mask): the value jumps to each target at once, as nothing animates here.
package app.core;

public class ValueProvider {
    public Object value;
    /** asState(): the current value as a State. */
    public final ValueKey key = new ValueKey(this);

    public ValueProvider(Object initialValue, Object typeConverter, Object visibilityThreshold, int mask) {
        this.value = initialValue;
    }

    public ValueProvider(Object initialValue) {
        this.value = initialValue;
    }

    /** getValue(). */
    public Object getValue() {
        return value;
    }

    /** The same value, as the decompiled lambdas read it. */
    public Object get() {
        return value;
    }
}
