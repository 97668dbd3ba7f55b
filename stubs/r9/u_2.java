// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name r9.u_2.
package r9;

/** A variable a lambda shares with the function that made it; the value is d. */
public class u_2 implements java.io.Serializable {
    public Object d;

    public u_2() {
    }

    /** The merged class's form with a kind number (the value starts null). */
    public u_2(int kind) {
    }

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
