// Stand-in for Kotlin's require(count >= 0) check under the renamed name checks.Checks.
package checks;

/** check(n): IllegalArgumentException for a negative count, as Kotlin's require does. */
public final class Checks {
    private Checks() {
    }

    public static void check(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Requested element count " + value + " is less than zero.");
        }
    }
}
