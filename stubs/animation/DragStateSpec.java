// Stand-in for Compose's spring spec with an Offset visibility threshold under the renamed name animation.DragStateSpec.
package animation;

/** Stand-in for Compose's spring spec with an Offset visibility threshold under the renamed name animation.DragStateSpec. */
public class DragStateSpec {
    public final geometry.PackedVector2 visibilityThreshold;

    public DragStateSpec(geometry.PackedVector2 visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
    }
}
