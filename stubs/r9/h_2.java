// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name r9.h_2.
package r9;

/**
 * A function reference (this::method). Kotlin's FunctionReferenceImpl has raw Function supertypes,
 * which clash in javac with the typed q9 function interfaces its decompiled subclasses implement,
 * so this is its own class with FunctionReference's equality (same owner, name, signature, flags,
 * arity and receiver); e is the bound receiver. It is a KFunction (app.reflect.KFunction, a lang.Scope)
 * and, as ScreenContent2 casts a reference to the function type of its arity, every app.functions
 * FunctionN: invoke of the subclass's arity hands on to its obfuscated method (b, h, f, e, j), as
 * the q9 types' own invoke does.
 */
public abstract class h_2 implements app.reflect.KFunction, app.functions.Function0, app.functions.Function1,
        app.functions.Function2, app.functions.Function3, app.functions.Function4, app.functions.Function5,
        java.io.Serializable {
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

    @Override
    public Object invoke() {
        return b();
    }

    @Override
    public Object invoke(Object p1) {
        return h(i9.ContinuationAdapter.adaptLast(this, p1));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return f(p1, i9.ContinuationAdapter.adaptLast(this, p2));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, i9.ContinuationAdapter.adaptLast(this, p3));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return j(p1, p2, p3, i9.ContinuationAdapter.adaptLast(this, p4));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        throw new UnsupportedOperationException("a reference of arity " + arity + " takes no five arguments");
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
