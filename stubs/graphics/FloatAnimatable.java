// Stand-in for Compose's Animatable&lt;Float&gt; bounds and value setters under the renamed name graphics.FloatAnimatable.
package graphics;

/**
 * Stand-in for Compose's Animatable&lt;Float&gt; bounds and value setters under the renamed name
 * graphics.FloatAnimatable. Nothing animates: setting the value sets it at once.
 */
public class FloatAnimatable {
    public float value;
    public float min = Float.NEGATIVE_INFINITY;
    public float max = Float.POSITIVE_INFINITY;

    public void setMin(float min) {
        this.min = min;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public void setValue(float value) {
        this.value = Math.max(min, Math.min(max, value));
    }
}
