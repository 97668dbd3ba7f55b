// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name q9.p_2 (invoke is "f").
package q9;

/**
 * A Kotlin Function2: Kotlin code sees it as kotlin.jvm.functions.Function2, decompiled code calls
 * and implements the obfuscated "f". A suspend lambda (i9.i_2) started by kotlinx gets a real
 * Continuation as its last argument: it is adapted to g9.c_2 before "f" sees it.
 */
public interface p_2 extends kotlin.jvm.functions.Function2<Object,Object,Object>, c9.d_2 {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, i9.ContinuationAdapter.adaptLast(this, p2));
    }
}
