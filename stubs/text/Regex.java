// Stand-in for kotlin.text.Regex under the renamed name text.Regex (one type with z9.h_2).
package text;

/** A regular expression, handed on to Kotlin's Regex. */
public class Regex extends z9.h_2 {
    public Regex(String pattern) {
        super(pattern);
    }

    public boolean matches(CharSequence input) {
        return c(input);
    }
}
