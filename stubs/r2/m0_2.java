// Stand-in for Compose's TextStyle under its obfuscated name r2.m0_2.
package r2;

/**
 * Stand-in for Compose's TextStyle under its obfuscated name r2.m0_2. Nothing is drawn, so it
 * only keeps the color and size it was given (packed longs as in Compose; 16L is Unspecified).
 * The styles made here are app.ui.text.ContentColor, its lowest name, so they pass both names.
 */
public class m0_2 {
    public static final m0_2 Default = new app.ui.text.ContentColor(16L, 0x7FC00000L, null);

    /** The span style's font settings (spanStyle: c fontWeight, d fontStyle, e fontSynthesis, f fontFamily), all unset here. */
    public static class Span {
        public v2.k_2 c;
        public v2.i_2 d;
        public v2.j_2 e;
        public v2.q_2 f;
    }

    /** spanStyle. */
    public final Span a = new Span();

    public final long color;
    public final long fontSize;
    public final Object fontWeight;

    public m0_2() {
        this(16L, 0x7FC00000L, null);
    }

    protected m0_2(long color, long fontSize, Object fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    /** TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, mask). */
    public m0_2(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this((mask & 1) != 0 ? 16L : color, (mask & 2) != 0 ? 0x7FC00000L : fontSize, (mask & 4) != 0 ? null : fontWeight);
    }

    /** A style of the given font size in sp (Compose packs sp as the float's bits plus the Sp type). */
    public static app.ui.text.ContentColor ofSize(float sp) {
        return new app.ui.text.ContentColor(16L, 0x100000000L | (Float.floatToRawIntBits(sp) & 0xffffffffL), null);
    }

    /** copy$default(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, mask). */
    public static app.ui.text.ContentColor a(m0_2 style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object textAlign, int mask) {
        return new app.ui.text.ContentColor((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight);
    }

    /** merge(other): the other style's set values win. */
    public app.ui.text.ContentColor d(m0_2 other) {
        if (other == null) {
            return new app.ui.text.ContentColor(color, fontSize, fontWeight);
        }
        return new app.ui.text.ContentColor(other.color != 16L ? other.color : color, other.fontSize != 0x7FC00000L ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight);
    }

    /** hasSameLayoutAffectingAttributes(other): the size and weight (color does not change layout). */
    public boolean c(m0_2 other) {
        return other != null && fontSize == other.fontSize && java.util.Objects.equals(fontWeight, other.fontWeight);
    }
}
