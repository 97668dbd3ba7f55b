package runtime;

/** Stand-in for Compose's FloatState under the name runtime.FloatState (getFloatValue). */
public interface FloatState {
    float getFloatValue();
}
