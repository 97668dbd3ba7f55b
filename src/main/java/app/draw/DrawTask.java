/*
 * Bundles three drawing callbacks behind one q9.l_2 entry point. The kind field picks the branch
 * in h, and each constructor reuses the size, first, second and third fields for different values.
 * Kind 0 draws a base element, an optional repeating noise texture and each layer over an area
 * enlarged by the padding packed in size. Kind 1 draws the holder's content at the left and top of
 * the given bounds. Kind 2 fills a float array with four edges per character of one paragraph. It
 * then mutates its shared index and top holders, so successive calls for consecutive paragraphs
 * continue where the previous call stopped.
 */
package app.draw;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.Layout;

import java.util.List;

public final class DrawTask implements q9.l_2 {
    /**
     * Selects the branch in h as set by the three constructors to 0, 1 or 2; any value other than
     * 0 and 1 takes the default branch.
     */
    public final int kind;
    /**
     * Packed value whose meaning depends on kind: padding for kind 0, color for kind 1 and the
     * requested range for kind 2.
     */
    public final long size;
    /**
     * These untyped slots are cast back in h, and their type for each kind is fixed by the
     * constructor that set kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 0 constructor: size carries horizontal padding in its high 32 bits and vertical padding
     * in its low 32 bits, each stored as float bits.
     */
    public DrawTask(long size, r9.r_2 scaleState, LayerNode layerNode, Context context) {
        this.kind = 0;
        this.size = size;
        this.first = scaleState;
        this.second = layerNode;
        this.third = context;
    }

    @Override
    public final Object h(Object input) {
        c9.a0_2 unit = c9.a0_2.a;
        switch (this.kind) {
            case 0:
                {
                    r9.r_2 scaleState = (r9.r_2) this.first;
                    LayerNode layerNode = (LayerNode) this.second;
                    Context context = (Context) this.third;
                    q1.d_2 drawScope = (q1.d_2) input;
                    long padding = this.size;
                    // Packed offset with both components negated.
                    long offset = padding ^ 0x8000000080000000L;
                    long drawSize = drawScope.e();
                    long scaledSize = n1.e_2.d(scaleState.d, drawSize);
                    ElementState state = layerNode.state;
                    Object defaultValue = LayoutUtil.DEFAULT;
                    // The base is drawn first so that the texture and layers below paint over it;
                    // the flag tells drawBase whether the state has a current value.
                    DrawHelper.drawBase(drawScope, offset, scaledSize, state.current != null,
                            new ChildDrawTask(0, layerNode));
                    long baseSize = drawScope.e();
                    // Negative padding is clamped to zero and each side is added twice, once per
                    // edge. Example: a 100 by 50 base with padding 8 and 4 gives a padded size of
                    // 116 by 58.
                    float horizontalPadding = Math.max(Float.intBitsToFloat((int) (padding >> 32)), 0.0F);
                    float two = 2;
                    float verticalExtent = Math.max(Float.intBitsToFloat((int) (padding & 0xffffffffL)), 0.0F) * two;
                    float width = Float.intBitsToFloat((int) (baseSize >> 32)) + horizontalPadding * two;
                    float height = Float.intBitsToFloat((int) (baseSize & 0xffffffffL)) + verticalExtent;
                    long widthBits = Float.floatToRawIntBits(width);
                    // Repacks width into the high 32 bits and height into the low 32 bits, masking
                    // height so its sign bits cannot spill into the width half.
                    long paddedSize = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
                    float alpha = LayoutUtil.textureAlpha(state);
                    // The texture pass is skipped entirely at zero or negative alpha, but the
                    // layers are still drawn.
                    if (alpha > 0.0F) {
                        // Translate only when both packed components are finite and the offset is non-zero.
                        if (((offset & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                                && !n1.b_2.b(offset, 0L)) {
                            float dx = Float.intBitsToFloat((int) (offset >> 32));
                            float dy = Float.intBitsToFloat((int) (offset & 0xffffffffL));
                            ((m.q_2) drawScope.H().e).A(dx, dy);
                            try {
                                a8.d_2 pool = LayoutState.PAINT_POOL;
                                // The paint comes from a shared pool, so the inner finally resets
                                // it before it may be handed back.
                                o1.g_2 paint = LayoutState.obtainPaint(pool);
                                Paint nativePaint = paint.a;
                                try {
                                    nativePaint.setAntiAlias(true);
                                    // Alpha is passed through a.a_2.m with bounds 0 and 1 before
                                    // it is set on the paint.
                                    paint.c(a.a_2.m(alpha, 0.0F, 1.0F));
                                    Shader.TileMode mode = Shader.TileMode.REPEAT;
                                    Shader shader = new BitmapShader(HazeEffects.loadNoiseBitmap(context), mode, mode);
                                    float scale = scaleState.d;
                                    // A zero, negative or NaN scale falls back to 1, which keeps
                                    // the division below from producing infinity.
                                    if (!(scale > 0.0F)) {
                                        scale = 1.0F;
                                    }
                                    // Scales within 0.001 of 1 leave the shader unscaled;
                                    // otherwise it gets the inverse scale on both axes. Example:
                                    // scale 2 sets a local scale of 0.5, while scale 1.0005 skips
                                    // the matrix.
                                    if (Math.abs(scale - 1.0F) >= 0.001F) {
                                        Matrix matrix = new Matrix();
                                        float inverse = 1.0F / scale;
                                        matrix.setScale(inverse, inverse);
                                        shader.setLocalMatrix(matrix);
                                    }
                                    paint.h(shader);
                                    paint.d(9);
                                    o1.r_2 canvas = drawScope.H().j();
                                    // The texture fills the rectangle from the origin to
                                    // paddedSize, not just the base size, so the padding is
                                    // covered as well.
                                    n1.c_2 rect = eb.g_2.d(0L, paddedSize);
                                    canvas.f(rect.a, rect.b, rect.c, rect.d, paint);
                                } finally {
                                    nativePaint.reset();
                                    // Return the paint to the pool while it holds fewer than three.
                                    j.q0_2 cache = (j.q0_2) pool.e;
                                    if (cache.d < 3) {
                                        cache.k(paint);
                                    }
                                }
                            } finally {
                                ((m.q_2) drawScope.H().e).A(-dx, -dy);
                            }
                        } else {
                            // Same texture drawing as above, but without the offset, used when the
                            // offset is zero or has a non-finite component.
                            a8.d_2 pool = LayoutState.PAINT_POOL;
                            o1.g_2 paint = LayoutState.obtainPaint(pool);
                            j.q0_2 cache = (j.q0_2) pool.e;
                            Paint nativePaint = paint.a;
                            try {
                                nativePaint.setAntiAlias(true);
                                paint.c(a.a_2.m(alpha, 0.0F, 1.0F));
                                Shader.TileMode mode = Shader.TileMode.REPEAT;
                                Shader shader = new BitmapShader(HazeEffects.loadNoiseBitmap(context), mode, mode);
                                float scale = scaleState.d;
                                if (!(scale > 0.0F)) {
                                    scale = 1.0F;
                                }
                                if (Math.abs(scale - 1.0F) >= 0.001F) {
                                    Matrix matrix = new Matrix();
                                    float inverse = 1.0F / scale;
                                    matrix.setScale(inverse, inverse);
                                    shader.setLocalMatrix(matrix);
                                }
                                paint.h(shader);
                                paint.d(9);
                                o1.r_2 canvas = drawScope.H().j();
                                n1.c_2 rect = eb.g_2.d(0L, paddedSize);
                                canvas.f(rect.a, rect.b, rect.c, rect.d, paint);
                            } finally {
                                nativePaint.reset();
                                if (cache.d < 3) {
                                    cache.k(paint);
                                }
                            }
                        }
                    }
                    // Layers repeat the same offset test as the texture pass, so both are drawn
                    // under the same offset.
                    if (((offset & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                            && !n1.b_2.b(offset, 0L)) {
                        float dx = Float.intBitsToFloat((int) (offset >> 32));
                        float dy = Float.intBitsToFloat((int) (offset & 0xffffffffL));
                        ((m.q_2) drawScope.H().e).A(dx, dy);
                        try {
                            // Layers are drawn in list order, and each one receives the raw
                            // padding and the padded size.
                            for (ProviderFactory layer : (List<ProviderFactory>) LayoutUtil.layers(state)) {
                                DrawHelper.drawLayer(drawScope, layer, state, padding, paddedSize);
                            }
                        } finally {
                            ((m.q_2) drawScope.H().e).A(-dx, -dy);
                        }
                    } else {
                        for (ProviderFactory layer : (List<ProviderFactory>) LayoutUtil.layers(state)) {
                            DrawHelper.drawLayer(drawScope, layer, state, padding, paddedSize);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 draws the content at the left and top of bounds, and the negated call
                    // in finally reverses that move even if drawing throws.
                    n1.c_2 bounds = (n1.c_2) this.first;
                    r9.u_2 holder = (r9.u_2) this.second;
                    long color = this.size;
                    o1.m_2 style = (o1.m_2) this.third;
                    g2.k0_2 contentScope = (g2.k0_2) input;
                    contentScope.a();
                    float left = bounds.a;
                    float top = bounds.b;
                    q1.b_2 drawContext = contentScope.d;
                    ((m.q_2) drawContext.e.e).A(left, top);
                    try {
                        q1.d_2.N(contentScope, (o1.f_2) holder.d, color, 0L, 0.0F, style, 0, 890);
                    } finally {
                        ((m.q_2) drawContext.e.e).A(-left, -top);
                    }
                    return unit;
                }
            default:
                {
                    // Kind 2 writes boxes from arrayIndex.d onward, while paragraphTop.d holds the
                    // running vertical offset; both holders are shared across calls.
                    float[] boxes = (float[]) this.second;
                    r9.s_2 arrayIndex = (r9.s_2) this.third;
                    r9.r_2 paragraphTop = (r9.r_2) this.first;
                    r2.p_2 paragraphInfo = (r2.p_2) input;
                    int paragraphStart = paragraphInfo.b;
                    r2.a_2 paragraph = paragraphInfo.a_3;
                    int paragraphEnd = paragraphInfo.c;
                    long range = this.size;
                    // The range is clipped to this paragraph by taking the larger start and the
                    // smaller end. Example: a paragraph spanning 10 to 20 and a range with ends 5
                    // and 15 gives start 10 and end 15.
                    int start = paragraphStart > r2.l0_2.f(range) ? paragraphInfo.b : r2.l0_2.f(range);
                    int end = paragraphEnd >= r2.l0_2.e(range) ? r2.l0_2.e(range) : paragraphEnd;
                    // Both clipped ends are converted with paragraphInfo.d before they are checked
                    // against the layout text.
                    long localRange = r2.d0_2.b(paragraphInfo.d(start), paragraphInfo.d(end));
                    int arrayStart = arrayIndex.d;
                    s2.j_2 textLayout = paragraph.d;
                    int startOffset = r2.l0_2.f(localRange);
                    int endOffset = r2.l0_2.e(localRange);
                    Layout layout = textLayout.f;
                    int length = layout.getText().length();
                    // Each check reports through x2.a_2.a with its message; the loops below rely
                    // on the offsets lying within the text and on the array having room.
                    if (startOffset < 0) {
                        x2.a_2.a("startOffset must be > 0");
                    }
                    if (startOffset >= length) {
                        x2.a_2.a("startOffset must be less than text length");
                    }
                    if (endOffset <= startOffset) {
                        x2.a_2.a("endOffset must be greater than startOffset");
                    }
                    if (endOffset > length) {
                        x2.a_2.a("endOffset must be smaller or equal to text length");
                    }
                    // Four floats are needed per character. Example: offsets 3 to 6 need 12 slots
                    // starting at arrayStart.
                    int requiredSize = (endOffset - startOffset) * 4;
                    if (boxes.length - arrayStart < requiredSize) {
                        x2.a_2.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                    }
                    // endOffset - 1 finds the line of the last character, because endOffset is
                    // exclusive and could fall on the next line.
                    int line = layout.getLineForOffset(startOffset);
                    int lastLine = layout.getLineForOffset(endOffset - 1);
                    n2.g_2 positions = new n2.g_2(textLayout);
                    if (line <= lastLine) {
                        while (true) {
                            int lineStart = layout.getLineStart(line);
                            int lineEnd = textLayout.f(line);
                            // Only the part of the range that falls on the current line is walked
                            // for that line.
                            int offset = Math.max(startOffset, lineStart);
                            int lineLimit = Math.min(endOffset, lineEnd);
                            float lineTop = textLayout.g(line);
                            float lineBottom = textLayout.e(line);
                            // Direction 1 means left to right. Together with each character's
                            // direction, it picks whether offset or offset + 1 supplies the left
                            // edge.
                            boolean ltrParagraph = layout.getParagraphDirection(line) == 1;
                            // Store left, top, right and bottom of each character's box.
                            for (; offset < lineLimit; offset++) {
                                boolean rtlChar = layout.isRtlCharAt(offset);
                                float right;
                                float left;
                                // A left to right character in a left to right paragraph takes its
                                // left edge from offset and its right edge from offset + 1. A
                                // right to left character swaps them, and the last argument
                                // differs in each case.
                                if (ltrParagraph && !rtlChar) {
                                    left = positions.a(offset, false, false, true);
                                    right = positions.a(offset + 1, true, true, true);
                                } else if (ltrParagraph && rtlChar) {
                                    right = positions.a(offset, false, false, false);
                                    left = positions.a(offset + 1, true, true, false);
                                } else if (!ltrParagraph && rtlChar) {
                                    right = positions.a(offset, false, false, true);
                                    left = positions.a(offset + 1, true, true, true);
                                } else {
                                    left = positions.a(offset, false, false, false);
                                    right = positions.a(offset + 1, true, true, false);
                                }
                                boxes[arrayStart] = left;
                                boxes[arrayStart + 1] = lineTop;
                                boxes[arrayStart + 2] = right;
                                boxes[arrayStart + 3] = lineBottom;
                                arrayStart += 4;
                            }
                            // The check comes after the line is processed, so lastLine itself is
                            // included.
                            if (line == lastLine) {
                                break;
                            }
                            line++;
                        }
                    }
                    int firstIndex = arrayIndex.d;
                    // arrayEnd marks the end of the slots written by this call, at four per unit
                    // counted by r2.l0_2.d(localRange).
                    int arrayEnd = r2.l0_2.d(localRange) * 4 + firstIndex;
                    // Shift the boxes' top and bottom by the paragraph's top.
                    for (int index = arrayIndex.d; index < arrayEnd; index += 4) {
                        int topIndex = index + 1;
                        float boxTop = boxes[topIndex];
                        float shift = paragraphTop.d;
                        boxes[topIndex] = boxTop + shift;
                        boxes[index + 3] += shift;
                    }
                    // Advancing the shared index and adding paragraph.b() to the running top lets
                    // the next call append its boxes after these, shifted by the updated top.
                    arrayIndex.d = arrayEnd;
                    float previousTop = paragraphTop.d;
                    paragraphTop.d = paragraph.b() + previousTop;
                    return unit;
                }
        }
    }

    /**
     * Kind 2 constructor: boxes is filled in place, and arrayIndex and paragraphTop are mutated by
     * each call.
     */
    public DrawTask(long size, float[] boxes, r9.s_2 arrayIndex, r9.r_2 paragraphTop) {
        this.kind = 2;
        this.size = size;
        this.second = boxes;
        this.third = arrayIndex;
        this.first = paragraphTop;
    }

    /**
     * Kind 1 constructor; the color is stored in size.
     */
    public DrawTask(n1.c_2 bounds, r9.u_2 holder, long color, o1.m_2 style) {
        this.kind = 1;
        this.first = bounds;
        this.second = holder;
        this.size = color;
        this.third = style;
    }
}
