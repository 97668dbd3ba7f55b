// Stand-in for kotlin.ResultKt.throwOnFailure and kotlin.ExceptionsKt.addSuppressed under the
// renamed name app.result.ResultUtils; errors.ResultUtils and stdlib.ResultUtils extend it.
package app.result;

public class ResultUtils {
    protected ResultUtils() {
    }

    /**
     * Throws the exception a failed Result carries (Kotlin's Result.Failure, or c9.l_2, the
     * stand-in failure the decompiled code builds); any other value passes.
     */
    public static void throwOnFailure(Object result) {
        if (result instanceof c9.l_2) {
            throw ResultUtils.<RuntimeException>sneakyThrow(((c9.l_2) result).d);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** first.addSuppressed(second), skipping the same object. */
    public static void addSuppressed(Throwable first, Throwable second) {
        if (first != second) {
            first.addSuppressed(second);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
