// Stand-in for kotlin.jvm.internal.AdaptedFunctionReference under the renamed name internal.AdaptedFunction (one type with r9.h_2).
package internal;

/**
 * A function reference adapted to another function type (arity, receiver, owner, name, signature,
 * flags, and the adapted reference's own int). Made directly, it stands for the reference only
 * (equality and getFunction); subclasses add invoke.
 */
public class AdaptedFunction extends r9.h_2 {
    public AdaptedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public AdaptedFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
