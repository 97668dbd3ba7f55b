// Stand-in for kotlin.ResultKt.throwOnFailure / addSuppressed under the renamed name errors.ResultUtils: the statics come from
// app.result.ResultUtils, so every name of it is the same helper.
package errors;

public class ResultUtils extends app.result.ResultUtils {
    protected ResultUtils() {
    }
}
