// Stand-in for Compose's VelocityTracker1D under the renamed name c2.AxisTracker: add(value, time) records one sample.
package c2;

public class AxisTracker {
    public final java.util.ArrayList<float[]> samples = new java.util.ArrayList<>();

    public void add(float value, long timeMillis) {
        samples.add(new float[] {value, timeMillis});
    }
}
