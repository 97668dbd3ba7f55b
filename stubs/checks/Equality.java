// Stand-in for kotlin.jvm.internal.Intrinsics (areEqual, compare) under the renamed name checks.Equality: the statics come from
// app.runtime.Equality, so every name of it is the same helper.
package checks;

public class Equality extends app.runtime.Equality {
    protected Equality() {
    }
}
