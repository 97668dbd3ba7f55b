// Stand-in for Compose text's word iterator under the obfuscated name t2.e_2 (i following, j preceding).
package t2;

import java.text.BreakIterator;

/** Stand-in for Compose text's word iterator under the obfuscated name t2.e_2: i(offset) the next boundary, j(offset) the previous, -1 at either end. */
public class e_2 {
    private final BreakIterator iterator = BreakIterator.getWordInstance();
    private final int length;

    public e_2(CharSequence text) {
        this.iterator.setText(text.toString());
        this.length = text.length();
    }

    public int i(int offset) {
        int next = iterator.following(Math.max(0, Math.min(offset, length)));
        return next == BreakIterator.DONE ? -1 : next;
    }

    public int j(int offset) {
        int previous = iterator.preceding(Math.max(0, Math.min(offset, length)));
        return previous == BreakIterator.DONE ? -1 : previous;
    }
}
