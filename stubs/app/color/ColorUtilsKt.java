// Stand-in for Compose's Color value under the renamed holder app.color.ColorUtilsKt (one holder with colors/graphics.ColorUtilsKt).
package app.color;

/** A Color value (packed long, as o1.t_2) under the holder name app.color.ColorUtilsKt. */
public class ColorUtilsKt extends colors.ColorUtilsKt {
    public ColorUtilsKt(long color) {
        super(color);
    }
}
