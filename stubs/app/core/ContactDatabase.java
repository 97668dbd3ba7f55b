// Stand-in for Compose's FloatSpringSpec under the renamed name app.core.ContactDatabase.
package app.core;

public class ContactDatabase implements Segment {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    /**
     * Stores the values only; Compose's FloatSpringSpec also builds a spring simulation from them.
     */
    public ContactDatabase(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
