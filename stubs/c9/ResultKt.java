// Stand-in for kotlin.ResultKt under the renamed name c9.ResultKt.
package c9;

/** Result helpers for raw result values (Kotlin's failure or c9.l_2). */
public class ResultKt {
    protected ResultKt() {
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
