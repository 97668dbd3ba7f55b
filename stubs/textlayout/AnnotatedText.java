// Stand-in for Compose's AnnotatedString under the renamed name textlayout.AnnotatedText (plain text,
// no spans).
package textlayout;

/** Stand-in for Compose's AnnotatedString under the renamed name textlayout.AnnotatedText. */
public class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedText && text.equals(((AnnotatedText) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
