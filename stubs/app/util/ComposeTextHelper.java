// Stand-in for kotlin.jvm.internal.Intrinsics.throwNoWhenBranchMatchedException under the renamed name app.util.ComposeTextHelper.
package app.util;

/**
 * Stand-in for Kotlin's NoWhenBranchMatchedException thrower under the renamed name
 * app.util.ComposeTextHelper (as app.errors.Unreachable is it under another name): a `when` over
 * an enum met a value it has no branch for.
 */
public final class ComposeTextHelper {
    private ComposeTextHelper() {
    }

    public static void failUnsupported() {
        app.errors.Unreachable.failUnsupported();
    }
}
