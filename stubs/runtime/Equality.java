// Stand-in for kotlin.jvm.internal.Intrinsics (areEqual, compare) under the renamed name runtime.Equality: the statics come from
// app.runtime.Equality, so every name of it is the same helper.
package runtime;

public class Equality extends app.runtime.Equality {
    protected Equality() {
    }
}
