package app.textselection;

import animation.DragStateSpec;
import animation.LineBoundaryHolder;
import animation.SelectionHandleSpec;
import animation.SpecQualifier;
import geometry.PackedVector2;

public abstract class SelectionDefaults {
    /**
     * NaN coordinates mark an offset with no position. NaN never equals itself, so test it with
     * isNaN rather than ==.
     */
    public static final LineBoundaryHolder UnspecifiedOffset = new LineBoundaryHolder(Float.NaN, Float.NaN);
    public static final SelectionHandleSpec DefaultHandleSpec;
    public static final DragStateSpec DefaultDragState;
    public static final long DefaultThreshold;

    static {
        SpecQualifier first = new SpecQualifier(2);
        SpecQualifier second = new SpecQualifier(3);
        DefaultHandleSpec = new SelectionHandleSpec(first, second);
        // Two 0.01f values packed into one long: the first in the high 32 bits, the second in the low 32 bits
        DefaultThreshold = (long) Float.floatToRawIntBits(0.01f) << 32 | Float.floatToRawIntBits(0.01f) & 0xffffffffL;
        // The drag state starts from the packed 0.01/0.01 threshold pair.
        DefaultDragState = new DragStateSpec(new PackedVector2(DefaultThreshold));
    }
}
