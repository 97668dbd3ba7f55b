// Stand-in for kotlin.jvm.functions.Function4 under the renamed name q9.Function4 (one type with q9.r_2).
package q9;

/** Implementers write invoke; the obfuscated "j" of q9.r_2 hands on to it. */
public interface Function4 extends q9.r_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object j(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
