// Stand-in for Compose UI's TextLayoutResult under its obfuscated name r2.j0_2 (a = layoutInput,
// b = multiParagraph, c = size as packed IntSize). The plain renderer lays nothing out.
package r2;

public class j0_2 {
    public final i0_2 a;
    public final n_2 b;
    /** size: width in the high 32 bits, height in the low. */
    public final long c;
    /** firstBaseline and lastBaseline: the bottom of the first and of the last line. */
    public final float d;
    public final float e;

    public j0_2(i0_2 layoutInput, n_2 multiParagraph, long size) {
        this.a = layoutInput;
        this.b = multiParagraph;
        this.c = size;
        this.d = multiParagraph != null ? multiParagraph.b(0) : 0f;
        this.e = multiParagraph != null ? multiParagraph.b(multiParagraph.lineCount - 1) : 0f;
    }
}
