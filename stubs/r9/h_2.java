// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name r9.h_2.
package r9;

/**
 * A function reference (this::method). Kotlin's FunctionReferenceImpl has raw Function supertypes,
 * which clash in javac with the typed q9 function interfaces its decompiled subclasses implement,
 * so this is its own class with FunctionReference's equality (same owner, name, signature, flags,
 * arity and receiver); e is the bound receiver. It is a KFunction (app.reflect.KFunction, a lang.Scope).
 */
public abstract class h_2 implements app.reflect.KFunction, java.io.Serializable {
    /** The receiver of an unbound reference. */
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    public final int arity;
    public final Object e;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.e = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    /** The decompiled form with one more int (the subclass's own, not needed here). */
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        this(arity, receiver, owner, name, signature, flags);
    }

    public int getArity() {
        return arity;
    }

    public Object getBoundReceiver() {
        return e;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof h_2)) {
            return false;
        }
        h_2 reference = (h_2) other;
        return java.util.Objects.equals(owner, reference.owner) && name.equals(reference.name)
                && signature.equals(reference.signature) && flags == reference.flags && arity == reference.arity
                && java.util.Objects.equals(e, reference.e);
    }

    @Override
    public int hashCode() {
        return ((owner == null ? 0 : owner.hashCode()) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "<init>".equals(name) ? "constructor (Kotlin reflection is not available)"
                : "function " + name + " (Kotlin reflection is not available)";
    }
}
