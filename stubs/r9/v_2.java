// Stand-in for kotlin.jvm.internal.Reflection under its obfuscated name r9.v_2.
package r9;

/** getOrCreateKotlinClass, giving the small KClass view the callers read. */
public final class v_2 {
    private v_2() {
    }

    public static KClassRef a(Class<?> javaClass) {
        return new KClassRef(new kotlin.jvm.internal.ClassReference(javaClass));
    }

    /** A KClass as the decompiled code reads it: c() is simpleName. */
    public static final class KClassRef {
        public final kotlin.jvm.internal.ClassReference d;

        KClassRef(kotlin.jvm.internal.ClassReference reference) {
            this.d = reference;
        }

        /** simpleName. */
        public String c() {
            return d.getSimpleName();
        }

        /** qualifiedName. */
        public String b() {
            return d.getQualifiedName();
        }
    }
}
