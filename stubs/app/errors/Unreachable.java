// Stand-in for kotlin.jvm.internal.Intrinsics.throwNoWhenBranchMatchedException under the renamed
// name app.errors.Unreachable: a `when` over an enum met a value it has no branch for.
package app.errors;

public final class Unreachable {
    private Unreachable() {
    }

    public static void failUnsupported() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
