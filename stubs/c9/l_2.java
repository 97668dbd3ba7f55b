// Stand-in for kotlin.Result.Failure under its obfuscated name c9.l_2.
package c9;

/**
 * A failed result as the decompiled code builds it (new c9.l_2(error)). Kotlin's own Failure is a
 * final internal class, so this is a separate class; toKotlin turns it into Kotlin's form before a
 * result goes to a real Continuation, and c9.a_2/c9.m_2 read both forms.
 */
public class l_2 implements java.io.Serializable {
    public final Throwable d;

    public l_2(Throwable exception) {
        this.d = exception;
    }

    /** The result in Kotlin's form: a Kotlin failure for a c9.l_2, else the value as it is. */
    public static Object toKotlin(Object result) {
        if (result instanceof l_2) {
            return kotlin.ResultKt.createFailure(((l_2) result).d);
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && java.util.Objects.equals(d, ((l_2) other).d);
    }

    @Override
    public int hashCode() {
        return d == null ? 0 : d.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + d + ")";
    }
}
