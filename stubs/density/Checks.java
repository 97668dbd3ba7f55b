// Stand-in for Compose's unit precondition check under the renamed holder density.Checks.
package density;

/** Stand-in for Compose's unit precondition helper (checkPrecondition: throws IllegalStateException). */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
