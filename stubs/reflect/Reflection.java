// Stand-in for kotlin.jvm.internal.Reflection under the renamed name reflect.Reflection.
package reflect;

/** Kotlin class references, handed on to the real Reflection. */
public final class Reflection {
    private Reflection() {
    }

    public static kotlin.reflect.KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
