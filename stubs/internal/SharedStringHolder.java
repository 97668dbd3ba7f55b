// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the renamed name internal.SharedStringHolder.
package internal;

/** A variable a lambda shares with the function that made it; the value is value. */
public class SharedStringHolder extends r9.u_2 implements java.io.Serializable {
    public Object value;

    public SharedStringHolder() {
    }

    /** The merged class's form with a kind number (the value starts null). */
    public SharedStringHolder(int kind) {
    }
}
