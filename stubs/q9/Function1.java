// Stand-in for kotlin.jvm.functions.Function1 under the renamed name q9.Function1 (one type with q9.l_2).
package q9;

/** Implementers write invoke; the obfuscated "h" of q9.l_2 hands on to it. */
public interface Function1 extends q9.l_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object h(Object p1) {
        return invoke(p1);
    }
}
