// Stand-in for Compose's TextStyleKt.resolveDefaults under the name app.text.RangeUtil.storeFor:
// the style with its defaults for a layout direction. The plain renderer's styles keep only
// color, size and weight, which need no resolving, so the style is kept as it is.
package app.text;

public final class RangeUtil {
    private RangeUtil() {
    }

    public static AvatarStore storeFor(AvatarStore style, density.AvatarKey layoutDirection) {
        return style;
    }
}
