// Stand-in for kotlin.ResultKt under the renamed name core.ResultKt.
package core;

/** Result helpers for raw result values (Kotlin's failure or c9.l_2). */
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        c9.a_2.e(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return c9.m_2.a(result);
    }

    public static Object createFailure(Throwable exception) {
        return new c9.l_2(exception);
    }
}
