// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name q9.a_2 (invoke is "b").
package q9;

/**
 * A Kotlin Function0: Kotlin code sees it as kotlin.jvm.functions.Function0, decompiled code calls
 * and implements the obfuscated "b".
 */
public interface a_2 extends kotlin.jvm.functions.Function0<Object>, c9.d_2 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
