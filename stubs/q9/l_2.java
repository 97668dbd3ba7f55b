// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name q9.l_2 (invoke is "h").
package q9;

/**
 * A Kotlin Function1: Kotlin code sees it as kotlin.jvm.functions.Function1, decompiled code calls
 * and implements the obfuscated "h". A suspend lambda (i9.i_2) started by kotlinx gets a real
 * Continuation as its last argument: it is adapted to g9.c_2 before "h" sees it.
 */
public interface l_2 extends kotlin.jvm.functions.Function1<Object,Object>, c9.d_2 {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(i9.ContinuationAdapter.adaptLast(this, p1));
    }
}
