// Stand-in for Compose's MultiParagraph under the renamed name textlayout.ParagraphSet. Nothing is
// measured here, so all text sits on one line of zero height.
package textlayout;

/** Stand-in for Compose's MultiParagraph under the renamed name textlayout.ParagraphSet. */
public class ParagraphSet {
    public int lineForOffset(int offset) {
        return 0;
    }

    public float lineTop(int line) {
        return 0f;
    }

    public float lineBottom(int line) {
        return 0f;
    }

    public float lineLeft(int line) {
        return 0f;
    }

    public float lineRight(int line) {
        return 0f;
    }
}
