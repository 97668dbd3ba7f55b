// Stand-in for Compose foundation's TextFieldScrollerPosition (the single-line field's horizontal
// scroll) under the name app.task.LayoutState. Nothing is measured here, so the offset only moves
// when update() gets a cursor outside the visible part.
package app.task;

public class LayoutState {
    /** The scroll offset (getFloatValue is g). */
    public static final class Offset implements runtime.FloatState {
        public float value;

        public float g() {
            return value;
        }

        /** getValue() / setValue(v), as the scrollable-state lambda reads and writes it. */
        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }

        @Override
        public float getFloatValue() {
            return value;
        }
    }

    public final Offset offsetState = new Offset();
    /** maximum: how far the text can scroll. */
    public float maximum;
    /** maximum as the state the scrollable-state lambda reads (alphaState.getValue()). */
    public final Maximum alphaState = new Maximum();

    /** A read view of maximum. */
    public final class Maximum {
        public float getValue() {
            return maximum;
        }
    }
    public q.c2_2 orientation;

    public LayoutState(q.c2_2 orientation) {
        this.orientation = orientation;
    }

    public LayoutState() {
        this(q.c2_2.Horizontal);
    }

    /**
     * update(orientation, cursorRect, containerSize, textFieldSize): the scroll keeps the cursor in
     * the visible part, as Compose's does.
     */
    public void update(q.c2_2 orientation, n1.c_2 cursorRect, int containerSize, int textFieldSize) {
        float difference = textFieldSize - containerSize;
        maximum = Math.max(0f, difference);
        float start = orientation == q.c2_2.Vertical ? cursorRect.b : cursorRect.a;
        float end = orientation == q.c2_2.Vertical ? cursorRect.d : cursorRect.c;
        float offset = offsetState.value;
        float viewEnd = offset + containerSize;
        float delta = end > viewEnd ? end - viewEnd : start < offset && end - start > containerSize ? end - viewEnd
                : start < offset ? start - offset : 0f;
        offsetState.value = Math.max(0f, Math.min(maximum, offset + delta));
        this.orientation = orientation;
    }
}
