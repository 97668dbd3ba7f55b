// Stand-in for an R8-merged helper class under the obfuscated name ta.r_2. k(message) is the
// thrower that Kotlin's Sequence.first() inlines ("Sequence is empty."): it never returns.
package ta;

import java.util.NoSuchElementException;

public final class r_2 {
    private r_2() {
    }

    public static void k(String message) {
        throw new NoSuchElementException(message);
    }
}
