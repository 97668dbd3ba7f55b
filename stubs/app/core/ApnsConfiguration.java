// Stand-in for Compose's AnimationVector under the renamed name app.core.ApnsConfiguration: a
// vector of floats.
package app.core;

public class ApnsConfiguration {
    public final float[] values;

    public ApnsConfiguration(float[] values) {
        this.values = values;
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }
}
