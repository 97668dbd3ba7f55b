// Stand-in for Compose's ParagraphInfo (a paragraph and where its text sits in the whole) under its obfuscated name r2.p_2.
package r2;

/** Stand-in for Compose's ParagraphInfo under its obfuscated name r2.p_2: a_3 the paragraph, b its start, c its end in the whole text. */
public class p_2 {
    public final a_2 a_3;
    public final int b;
    public final int c;

    public p_2(a_2 paragraph, int startIndex, int endIndex) {
        this.a_3 = paragraph;
        this.b = startIndex;
        this.c = endIndex;
    }

    /** toLocalIndex(index): the index within this paragraph, clamped to it. */
    public int d(int index) {
        return Math.max(b, Math.min(index, c)) - b;
    }
}
