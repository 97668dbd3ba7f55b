// Stand-in for a draggable sheet's offset state under the renamed name border.ContactSheetState: the
// whole-pixel offset, the carried fraction (remainder) and the largest offset.
package border;

public class ContactSheetState {
    public final app.ui.Animatable offset = new app.ui.Animatable(0);
    public float remainder;
    public final FloatValue maxOffset = new FloatValue();

    /** A float state read with getValue(). */
    public static final class FloatValue implements runtime.FloatState {
        public float value;

        public float getValue() {
            return value;
        }

        @Override
        public float getFloatValue() {
            return value;
        }
    }
}
