// Stand-in for Compose's AnimationState (of a Float) under the renamed name app.core.SpringSpec:
// value and velocity.
package app.core;

public class SpringSpec {
    public float value;
    public float velocity;

    public SpringSpec(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
