// Stand-in for Compose UI's TextLayoutResult under its obfuscated name r2.j0_2 (a = layoutInput,
// b = multiParagraph, c = size as packed IntSize). The plain renderer lays nothing out.
package r2;

public class j0_2 {
    public final Object a;
    public final Object b;
    /** size: width in the high 32 bits, height in the low. */
    public final long c;

    public j0_2(Object layoutInput, Object multiParagraph, long size) {
        this.a = layoutInput;
        this.b = multiParagraph;
        this.c = size;
    }
}
