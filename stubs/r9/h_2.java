// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name r9.h_2.
package r9;

/**
 * A function reference (this::method). It is the real FunctionReferenceImpl; e is the bound
 * receiver as the decompiled subclasses read it.
 */
public class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object e;

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.e = NO_RECEIVER;
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = receiver;
    }

    /** The decompiled form with one more int (kept for the subclass's own use, not needed here). */
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = receiver;
    }
}
