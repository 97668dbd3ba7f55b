// Stand-in for Compose UI's MultiParagraph under its obfuscated name r2.n_2. Nothing is measured
// in the plain renderer: the width is the constraints' maximum (else the intrinsic width), and the
// text wraps into lines of the intrinsic width over that, each LINE_HEIGHT px high, up to maxLines.
package r2;

public class n_2 {
    /** The height in px given to each line. */
    public static final float LINE_HEIGHT = 20.0f;

    /** intrinsics (a MultiParagraphIntrinsics; c() is hasStaleResolvedFonts). */
    public final androidx.lifecycle.x0_2 a;
    /** width. */
    public final float d;
    /** height. */
    public final float e;
    public final int lineCount;

    public n_2(androidx.lifecycle.x0_2 intrinsics, long constraints, int maxLines, int overflow) {
        this.a = intrinsics;
        float intrinsic = intrinsics.i();
        int maxWidth = d3.a_2.h(constraints);
        this.d = maxWidth == d3.a_2.Infinity ? intrinsic : maxWidth;
        int lines = this.d > 0 ? Math.max(1, (int) Math.ceil(intrinsic / this.d)) : 1;
        this.lineCount = Math.min(lines, Math.max(1, maxLines));
        this.e = lineCount * LINE_HEIGHT;
    }

    /** getLineBottom(line). */
    public float b(int line) {
        return (Math.min(line, lineCount - 1) + 1) * LINE_HEIGHT;
    }
}
