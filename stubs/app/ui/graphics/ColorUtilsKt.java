// Stand-in for Compose's Color (the boxed value class, and its functions and constants) under the renamed name app.ui.graphics.ColorUtilsKt (packed longs as...
package app.ui.graphics;

/**
 * Stand-in for Compose's Color (the boxed value class, and its functions and constants) under the
 * renamed name app.ui.graphics.ColorUtilsKt (packed longs as o1.t_2).
 */
public class ColorUtilsKt extends graphics.ColorUtilsKt {
    public static final long TRANSPARENT = o1.t_2.f;
    public static final long WHITE = o1.t_2.c;

    /** The boxed color (Color.value). */
    public final long value;

    public ColorUtilsKt(long color) {
        super(color);
        this.value = color;
    }
}
