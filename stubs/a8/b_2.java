// Stand-in for a8.b_2, the outlined Kotlin throw helpers used after an exhaustive when
// (NoWhenBranchMatchedException) and after a call that never returns (KotlinNothingValueException).
package a8;

public final class b_2 {

    private b_2() {
    }

    public static void b() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void l() {
        throw new kotlin.KotlinNothingValueException();
    }
}
