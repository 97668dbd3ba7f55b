// Stand-in for kotlin.jvm.functions.Function0 under the renamed name q9.Function0 (one type with q9.a_2).
package q9;

/** Implementers write invoke; the obfuscated "b" of q9.a_2 hands on to it. */
public interface Function0 extends q9.a_2 {
    @Override
    Object invoke();

    @Override
    default Object b() {
        return invoke();
    }
}
