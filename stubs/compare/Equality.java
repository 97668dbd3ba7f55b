// Stand-in for kotlin.jvm.internal.Intrinsics (areEqual, compare) under the renamed name compare.Equality: the statics come from
// app.runtime.Equality, so every name of it is the same helper.
package compare;

public class Equality extends app.runtime.Equality {
    protected Equality() {
    }
}
