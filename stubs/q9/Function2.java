// Stand-in for kotlin.jvm.functions.Function2 under the renamed name q9.Function2 (one type with q9.p_2).
package q9;

/** Implementers write invoke; the obfuscated "f" of q9.p_2 hands on to it. */
public interface Function2 extends q9.p_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
