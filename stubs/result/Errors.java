// Stand-in for the throw Kotlin emits after an exhaustive when (NoWhenBranchMatchedException), renamed result.Errors.
package result;

/** Thrown where a when met a value it had no branch for. */
public final class Errors {
    private Errors() {
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
