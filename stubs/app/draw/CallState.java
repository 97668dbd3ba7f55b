// Stand-in for a Haze area's state (its progress, a float state) under the renamed name app.draw.CallState.
package app.draw;

/**
 * Stand-in for a Haze area's state under the renamed name app.draw.CallState: progress is a float
 * state (g() reads it); a negative value means the area is not to be drawn.
 */
public class CallState {
    public final Progress progress = new Progress();

    /** A float state (getFloatValue is g). */
    public static class Progress implements runtime.FloatState {
        public float value;

        public float g() {
            return value;
        }

        @Override
        public float getFloatValue() {
            return value;
        }
    }
}
