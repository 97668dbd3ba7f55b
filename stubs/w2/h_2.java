// Stand-in for Compose's EditingBuffer under its obfuscated name w2.h_2.
package w2;

/**
 * Stand-in for Compose's EditingBuffer under its obfuscated name w2.h_2: a is the text (b() its
 * length), b and c the selection's start and end, c() the composition range (null: none).
 */
public class h_2 {
    public final Text a;
    public int b;
    public int c;
    public r2.l0_2 composition;

    public h_2(String text, long selection) {
        this.a = new Text(text);
        this.b = r2.l0_2.f(selection);
        this.c = r2.l0_2.e(selection);
    }

    /** The composition range, or null. */
    public r2.l0_2 c() {
        return composition;
    }

    /** The buffer's text (PartialGapBuffer): b() its length. */
    public static final class Text {
        public final StringBuilder builder;

        public Text(String text) {
            this.builder = new StringBuilder(text);
        }

        public int b() {
            return builder.length();
        }

        @Override
        public String toString() {
            return builder.toString();
        }
    }
}
