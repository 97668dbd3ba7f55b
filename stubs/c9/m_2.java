// Stand-in for kotlin.Result (its static exceptionOrNull) under the obfuscated name c9.m_2.
package c9;

/** Result.exceptionOrNull for a raw result value (Kotlin's failure or c9.l_2). */
public final class m_2 {
    private m_2() {
    }

    /** exceptionOrNull. */
    public static Throwable a(Object result) {
        if (result instanceof l_2) {
            return ((l_2) result).d;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }
}
