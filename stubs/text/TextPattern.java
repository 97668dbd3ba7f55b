// Stand-in for kotlin.text.Regex under the renamed name text.TextPattern (one type with text.Regex and z9.h_2).
package text;

/** The renamed twin of text.Regex. */
public class TextPattern extends Regex {
    public TextPattern(String pattern) {
        super(pattern);
    }
}
