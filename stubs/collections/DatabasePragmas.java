// Stand-in for kotlin.collections.ArraysKt's copyOfRangeToIndexCheck under the renamed name
// collections.DatabasePragmas (the range check before Arrays.copyOfRange).
package collections;

public class DatabasePragmas {
    protected DatabasePragmas() {
    }

    /** toIndex must not exceed size. */
    public static void checkRange(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
