// Stand-in for kotlin.jvm.functions.Function3 under the renamed name q9.Function3 (one type with q9.q_2).
package q9;

/** Implementers write invoke; the obfuscated "e" of q9.q_2 hands on to it. */
public interface Function3 extends q9.q_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object e(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
