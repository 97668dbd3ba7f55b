// Stand-in for kotlin.text.LinesIterator (lines of a string) under its obfuscated name z9.f_2.
package z9;

import java.util.Iterator;

/** Iterates the lines of a text (split at \n, \r\n or \r), as Kotlin's lineSequence does. */
public final class f_2 implements Iterator<Object> {
    private final Iterator<String> lines;

    public f_2(CharSequence text) {
        this.lines = kotlin.text.StringsKt.lineSequence(text).iterator();
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public Object next() {
        return lines.next();
    }
}
