// Stand-in for Compose's Animatable.asState() (its internal AnimationState) under the renamed name
// app.core.ValueKey: a State whose value is the Animatable's current value.
package app.core;

public final class ValueKey implements runtime.State<Object> {
    public final ValueProvider provider;

    public ValueKey(ValueProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object getValue() {
        return provider.value;
    }
}
