/*
 * Draws a haze element's background and its child areas onto the canvas through the
 * single-argument h callback. h first finds the first specified color among the element's own
 * background, its style and its fallback style, and fills with it. It then saves the canvas,
 * scales it by blurRadius and shifts it by an offset built from tintColor and the element's screen
 * position. For each area it shifts again by that area's position and draws the area's layer. Each
 * translation is undone in a finally block, and the save is closed by Utils.resetAndSeek with the
 * size read beforehand, so canvas state balances on every exit path.
 */
package app.draw;

import app.calling.Utils;
import app.core.TypedHolder;

import geometry.PackedVector2;

import handler.HandlerQueue;

import java.util.List;

import layers.Bounds;

/**
 * Immutable holder of the element state, the scale factor and the packed offset, all read on each
 * h call.
 */
public final class HazeDrawNode implements q9.l_2 {

    /**
     * Supplies the background colors, the screen position and the list of areas that h draws.
     */
    public final ElementState hazeState;

    /**
     * Used by h as the scale factor for both canvas axes, applied around origin 0L.
     */
    public final float blurRadius;

    /**
     * Used by h as a packed value passed with hazeState.positionOnScreen to PackedVector2.combine
     * to build the canvas translation.
     */
    public final long tintColor;

    public HazeDrawNode(ElementState hazeState, float blurRadius, long tintColor) {
        this.hazeState = hazeState;
        this.blurRadius = blurRadius;
        this.tintColor = tintColor;
    }

    /**
     * Expects obj to be a q1.d_2; any other type fails the cast before anything is drawn. Throws
     * IllegalArgumentException if any area has isHazeChild set, after the canvas changes made so
     * far are undone.
     */
    @Override
    public final Object h(Object obj) {
        float scale = this.blurRadius;
        long offset = this.tintColor;
        q1.d_2 drawScope = (q1.d_2) obj;
        Object defaultsMarker = HazeDrawDefaults.marker;
        ElementState elementState = this.hazeState;
        // 16L marks an unspecified color
        long background = elementState.backgroundColor;
        // Fallback order is own background, then style color, then fallback style color; e.g. own
        // 16L with a red style color fills red without consulting the fallback style.
        if (background == 16L) {
            background = elementState.style.color;
        }
        if (background == 16L) {
            background = elementState.fallbackStyle.color;
        }
        // If all three are 16L no fill is drawn, and drawing continues with the areas.
        if (background != 16L) {
            q1.d_2.s0(drawScope, background, 0L, 0.0f, 0, 126);
        }
        HandlerQueue center = drawScope.H();
        // Recorded before save so the outer finally can hand it to Utils.resetAndSeek however h
        // exits.
        long previousSize = center.getSize();
        center.getCanvas().save();
        try {
            TypedHolder transform = (TypedHolder) center.canvas;
            long childOffset = 0L;
            transform.scaleAround(scale, scale, 0L);
            long translation = PackedVector2.combine(offset, elementState.positionOnScreen);
            // zero when both packed floats are finite
            long finiteCheck = (translation & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L;
            // The mask keeps each half's exponent bits, and XOR turns an all-ones exponent
            // (Infinity or NaN) into a zero half. Subtracting 4294967297, which is one from each
            // half, makes only a zero half set its sign bit; e.g. x = 1.0f gives 0x3f800000 ^
            // 0x7f800000 = 0x40000000, which stays positive after the subtraction. A zero offset
            // also skips the translate-and-undo pair.
            if (finiteCheck == 0L && !PackedVector2.isEqual(translation, 0L)) {
                // The high 32 bits hold x and the low 32 bits hold y, as float bit patterns.
                float translateX = Float.intBitsToFloat((int) (translation >> 32));
                float translateY = Float.intBitsToFloat((int) (translation & 0xffffffffL));
                ((TypedHolder) drawScope.H().canvas).translate(translateX, translateY);
                try {
                    // Areas are drawn in list order; the list is cast unchecked, so a
                    // non-HazeChild element fails with ClassCastException during iteration.
                    for (HazeChild child : (List<HazeChild>) elementState.areas) {
                        // A hazeChild area breaks this node's precondition; the throw still passes
                        // through the enclosing finally blocks, so the outer translation and the
                        // saved state are restored.
                        if (child.isHazeChild) {
                            throw new IllegalArgumentException("Modifier.haze nodes can not draw Modifier.hazeChild nodes. This should not happen if you are providing correct values for zIndex on Modifier.haze. Alternatively you can use can `canDrawArea` to to filter out parent areas.");
                        }
                        // The position read is bracketed by f1.u_2 calls. The values from f, e and
                        // j are handed to m both after a normal read and before rethrowing, so the
                        // pairing holds even when getPositionOnScreen throws.
                        f1.g_2 snapshot = f1.u_2.f();
                        q9.l_2 readObserver;
                        if (snapshot != null) {
                            readObserver = snapshot.e();
                        } else {
                            readObserver = null;
                        }
                        f1.g_2 previousSnapshot = f1.u_2.j(snapshot);
                        long position;
                        try {
                            position = child.getPositionOnScreen();
                        } catch (Throwable e) {
                            f1.u_2.m(snapshot, previousSnapshot, readObserver);
                            throw e;
                        }
                        // the NaN-packed value marks an unspecified position, which stays zero
                        if ((position & 0x7fffffff7fffffffL) != 9205357640488583168L) {
                            // Reached only for a specified position; the mask above clears both
                            // sign bits first, so the marker matches whatever the sign of each
                            // half.
                            childOffset = position;
                        }
                        f1.u_2.m(snapshot, previousSnapshot, readObserver);
                        // Same finite-and-nonzero test as the outer offset; a non-finite or zero
                        // child offset draws the layer untranslated.
                        if (((childOffset & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                                && !PackedVector2.isEqual(childOffset, 0L)) {
                            float childX = Float.intBitsToFloat((int) (childOffset >> 32));
                            float childY = Float.intBitsToFloat((int) (childOffset & 0xffffffffL));
                            ((TypedHolder) drawScope.H().canvas).translate(childX, childY);
                            try {
                                // A layer is drawn only when it is non-null, its s flag is clear
                                // and both 32-bit halves of u are positive; e.g. a high half of 0
                                // skips the layer.
                                r1.b_2 layer = child.getLayer();
                                if (layer != null) {
                                    if (layer.s) {
                                        layer = null;
                                    }
                                    if (layer != null) {
                                        long size = layer.u;
                                        if (((int) (size >> 32)) <= 0 || ((int) (size & 0xffffffffL)) <= 0) {
                                            layer = null;
                                        }
                                    } else {
                                        layer = null;
                                    }
                                } else {
                                    layer = null;
                                }
                                if (layer != null) {
                                    Bounds.drawLayer(drawScope, layer);
                                }
                            } finally {
                                ((TypedHolder) drawScope.H().canvas).translate(-childX, -childY);
                            }
                        } else {
                            r1.b_2 layer = child.getLayer();
                            if (layer != null) {
                                if (layer.s) {
                                    layer = null;
                                }
                                if (layer != null) {
                                    long size = layer.u;
                                    if (((int) (size >> 32)) <= 0 || ((int) (size & 0xffffffffL)) <= 0) {
                                        layer = null;
                                    }
                                } else {
                                    layer = null;
                                }
                            } else {
                                layer = null;
                            }
                            if (layer != null) {
                                Bounds.drawLayer(drawScope, layer);
                            }
                        }
                        // Reset for each child, so an unspecified position on the next area falls
                        // back to zero instead of reusing this area's offset.
                        childOffset = 0L;
                    }
                } finally {
                    ((TypedHolder) drawScope.H().canvas).translate(-translateX, -translateY);
                }
            } else {
                // Same per-area drawing as above, used when the outer offset is zero or
                // non-finite; here the marker position itself is replaced with zero.
                for (HazeChild child : (List<HazeChild>) elementState.areas) {
                    if (child.isHazeChild) {
                        throw new IllegalArgumentException("Modifier.haze nodes can not draw Modifier.hazeChild nodes. This should not happen if you are providing correct values for zIndex on Modifier.haze. Alternatively you can use can `canDrawArea` to to filter out parent areas.");
                    }
                    f1.g_2 snapshot = f1.u_2.f();
                    q9.l_2 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    f1.g_2 previousSnapshot = f1.u_2.j(snapshot);
                    long position;
                    try {
                        position = child.getPositionOnScreen();
                    } catch (Throwable e) {
                        f1.u_2.m(snapshot, previousSnapshot, readObserver);
                        throw e;
                    }
                    // the NaN-packed value marks an unspecified position, treated as zero
                    if ((position & 0x7fffffff7fffffffL) == 9205357640488583168L) {
                        position = 0L;
                    }
                    f1.u_2.m(snapshot, previousSnapshot, readObserver);
                    if (((position & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                            && !PackedVector2.isEqual(position, 0L)) {
                        float childX = Float.intBitsToFloat((int) (position >> 32));
                        float childY = Float.intBitsToFloat((int) (position & 0xffffffffL));
                        ((TypedHolder) drawScope.H().canvas).translate(childX, childY);
                        try {
                            r1.b_2 layer = child.getLayer();
                            if (layer != null) {
                                if (layer.s) {
                                    layer = null;
                                }
                                if (layer != null) {
                                    long size = layer.u;
                                    if (((int) (size >> 32)) <= 0 || ((int) (size & 0xffffffffL)) <= 0) {
                                        layer = null;
                                    }
                                } else {
                                    layer = null;
                                }
                            } else {
                                layer = null;
                            }
                            if (layer != null) {
                                Bounds.drawLayer(drawScope, layer);
                            }
                        } finally {
                            ((TypedHolder) drawScope.H().canvas).translate(-childX, -childY);
                        }
                    } else {
                        r1.b_2 layer = child.getLayer();
                        if (layer != null) {
                            if (layer.s) {
                                layer = null;
                            }
                            if (layer != null) {
                                long size = layer.u;
                                if (((int) (size >> 32)) <= 0 || ((int) (size & 0xffffffffL)) <= 0) {
                                    layer = null;
                                }
                            } else {
                                layer = null;
                            }
                        } else {
                            layer = null;
                        }
                        if (layer != null) {
                            Bounds.drawLayer(drawScope, layer);
                        }
                    }
                }
            }
        } finally {
            // Runs even if drawing throws, pairing the save above with the size recorded before
            // it.
            Utils.resetAndSeek(center, previousSize);
        }
        return c9.a0_2.a;
    }
}
