// Stand-in for kotlin.ResultKt and kotlin.ExceptionsKt (merged) under the obfuscated name c9.a_2.
package c9;

/** Result and exception helpers; a failure may be Kotlin's own or the decompiled c9.l_2. */
public final class a_2 {
    private a_2() {
    }

    /** addSuppressed: attaches error to cause as a suppressed exception. */
    public static void a(Throwable cause, Throwable error) {
        kotlin.ExceptionsKt.addSuppressed(cause, error);
    }

    /** throwOnFailure: rethrows the exception of a failed result (Kotlin's or c9.l_2). */
    public static void e(Object result) {
        if (result instanceof l_2) {
            throw sneaky(((l_2) result).d);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
