// Stand-in for Material3's AnchoredDraggableState under its obfuscated name p0.n_2.
package p0;

/**
 * Stand-in for Material3's AnchoredDraggableState under its obfuscated name p0.n_2. No anchors are
 * laid out here (nothing is measured), so a drag moves the offset by the delta, unclamped; the
 * offset is NaN until the first drag.
 */
public class n_2 {
    /** The offset state (getFloatValue is g). */
    public static final class Offset implements runtime.FloatState {
        public float value = Float.NaN;

        public float g() {
            return value;
        }

        @Override
        public float getFloatValue() {
            return value;
        }
    }

    /** offset. */
    public final Offset j = new Offset();

    /** currentValue (an app.ui.widget.b3_2 for a sheet; a sheet starts hidden). */
    public final runtime.SnapshotMutableState h = new runtime.SnapshotMutableState(app.ui.widget.b3_2.Hidden);

    /** The drag scope: dragTo moves the offset. */
    public final l_2 n = (newOffset, lastKnownVelocity) -> j.value = newOffset;

    /** newOffsetForDelta(delta). */
    public float e(float delta) {
        float current = Float.isNaN(j.value) ? 0f : j.value;
        return current + delta;
    }
}
