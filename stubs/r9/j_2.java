// Stand-in for kotlin.jvm.internal.Intrinsics under its obfuscated name r9.j_2.
package r9;

/** The checks Kotlin's compiler emits, handed on to the real Intrinsics. */
public final class j_2 {
    private j_2() {
    }

    /** areEqual. */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException: a lateinit property was read before it was set. */
    public static void g(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
