// Stand-in for kotlin.jvm.functions.Function4 under its obfuscated name q9.r_2 (invoke is "j").
package q9;

/**
 * A Kotlin Function4: Kotlin code sees it as kotlin.jvm.functions.Function4, decompiled code calls
 * and implements the obfuscated "j". A suspend lambda (i9.i_2) started by kotlinx gets a real
 * Continuation as its last argument: it is adapted to g9.c_2 before "j" sees it.
 */
public interface r_2 extends kotlin.jvm.functions.Function4<Object,Object,Object,Object,Object>, c9.d_2 {
    Object j(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return j(p1, p2, p3, i9.ContinuationAdapter.adaptLast(this, p4));
    }
}
