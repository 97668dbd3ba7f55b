// Stand-in for Compose's TextLayoutResult under the renamed name textlayout.TextLayout (no measuring:
// the line bounds come from the unmeasured ParagraphSet).
package textlayout;

/** Stand-in for Compose's TextLayoutResult under the renamed name textlayout.TextLayout. */
public class TextLayout {
    public final AnnotatedText text;
    public final ParagraphSet paragraphs;

    public TextLayout(AnnotatedText text, ParagraphSet paragraphs) {
        this.text = text;
        this.paragraphs = paragraphs;
    }

    public float lineLeft(int line) {
        return paragraphs.lineLeft(line);
    }

    public float lineRight(int line) {
        return paragraphs.lineRight(line);
    }
}
