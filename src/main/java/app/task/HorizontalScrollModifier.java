/*
 * Layout modifier that lets content wider than its slot scroll horizontally. b measures the child,
 * with unbounded width when it would not fit, clamps the reported width to the constraint maximum
 * and hands placement to ResultLambda variant 0. That step reads the cursor rectangle, updates
 * scrollerPosition and shifts the child left by its offset. equals, hashCode and toString all use
 * the same four fields.
 */
package app.task;

import calls.DataUtils;

public final class HorizontalScrollModifier implements e2.z_2 {

    /**
     * Shared with the placement step, which updates it and reads its offsetState to place the
     * child.
     */
    public final LayoutState scrollerPosition;

    public final int cursorOffset;

    public final w2.c0_2 transformedText;

    /**
     * Called during placement; when it yields null, no layout result is passed to the
     * cursor-rectangle calculation.
     */
    public final q9.a_2 textLayoutResultProvider;

    public HorizontalScrollModifier(LayoutState scrollerPosition, int cursorOffset, w2.c0_2 transformedText, q9.a_2 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final e2.q0_2 b(e2.r0_2 measureScope, e2.o0_2 measurable, long constraints) {
        long childConstraints;
        // Measure with unbounded width unless the content already fits the maximum width.
        if (measurable.Y(d3.a_2.g(constraints)) < d3.a_2.h(constraints)) {
            childConstraints = constraints;
        } else {
            childConstraints = d3.a_2.a(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        e2.c1_2 placeable = measurable.d(childConstraints);
        // The width is clamped so the modifier never reports more than the constraint maximum: a
        // child measured at 500 under a maximum of 300 lays out at 300, and the remaining 200 is
        // reached by scrolling.
        int width = Math.min(placeable.d, d3.a_2.h(constraints));
        // The clamped width becomes the placement lambda's size, which is passed to
        // scrollerPosition.update as the visible width next to the child's full width.
        ResultLambda placement = new ResultLambda(this, measureScope, placeable, width, 0);
        return measureScope.X(width, placeable.e, d9.u_2.d, placement);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalScrollModifier) {
                HorizontalScrollModifier horizontalScrollModifier = (HorizontalScrollModifier) obj;
                // All four fields must match for two modifiers to be equal.
                if (this.scrollerPosition.equals(horizontalScrollModifier.scrollerPosition) && this.cursorOffset == horizontalScrollModifier.cursorOffset && this.transformedText.equals(horizontalScrollModifier.transformedText) && r9.j_2.a(this.textLayoutResultProvider, horizontalScrollModifier.textLayoutResultProvider)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the same four fields that equals checks, in the order scroller, offset, text,
        // provider.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + DataUtils.hashField(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
