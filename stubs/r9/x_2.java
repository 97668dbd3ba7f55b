// Stand-in for kotlin.jvm.internal.TypeIntrinsics under its obfuscated name r9.x_2.
package r9;

/** The checks Kotlin emits before casting to a function type. */
public final class x_2 {
    private x_2() {
    }

    /** beforeCheckcastToFunctionOfArity: the value itself when it is a function of that arity. */
    public static Object c(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
