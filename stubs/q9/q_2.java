// Stand-in for kotlin.jvm.functions.Function3 under its obfuscated name q9.q_2 (invoke is "e").
package q9;

/**
 * A Kotlin Function3: Kotlin code sees it as kotlin.jvm.functions.Function3, decompiled code calls
 * and implements the obfuscated "e". A suspend lambda (i9.i_2) started by kotlinx gets a real
 * Continuation as its last argument: it is adapted to g9.c_2 before "e" sees it.
 */
public interface q_2 extends kotlin.jvm.functions.Function3<Object,Object,Object,Object>, c9.d_2 {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, i9.ContinuationAdapter.adaptLast(this, p3));
    }
}
