// Stand-in for kotlin.jvm.internal.AdaptedFunctionReference under the renamed name runtime.AdaptedFunction.
package runtime;

/**
 * Kotlin's AdaptedFunctionReference under the name runtime.AdaptedFunction: one type with
 * internal.AdaptedFunction (which hands on to kotlin-stdlib's AdaptedFunctionReference), so the
 * subclasses get its receiver field and its equality.
 */
public class AdaptedFunction extends internal.AdaptedFunction {
    /** The bound receiver, under the name AdaptedFunctionReference's subclasses read. */
    public final Object receiver;

    public AdaptedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.receiver = receiver;
    }
}
