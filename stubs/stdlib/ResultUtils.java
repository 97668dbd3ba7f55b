// Stand-in for kotlin.ResultKt.throwOnFailure / addSuppressed under the renamed name stdlib.ResultUtils: the statics come from
// app.result.ResultUtils, so every name of it is the same helper.
package stdlib;

public class ResultUtils extends app.result.ResultUtils {
    protected ResultUtils() {
    }
}
