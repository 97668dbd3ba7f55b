// Stand-in for kotlin.text.StringsKt's first()/last() failure under the renamed name
// app.text.TextChecks: an empty char sequence throws NoSuchElementException.
package app.text;

import java.util.NoSuchElementException;

public class TextChecks {
    protected TextChecks() {
    }

    public static void failEmpty(String message) {
        throw new NoSuchElementException(message);
    }
}
