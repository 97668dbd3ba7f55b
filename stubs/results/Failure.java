// Stand-in for kotlin.Result.Failure under the renamed name results.Failure (one type with c9.l_2).
package results;

/** A failed result as the decompiled code builds it; it is also a c9.l_2. */
public class Failure extends c9.l_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
