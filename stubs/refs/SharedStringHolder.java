// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the renamed name refs.SharedStringHolder (one
// type with internal.SharedStringHolder).
package refs;

/** Same type as internal.SharedStringHolder: the shared variable is value. */
public class SharedStringHolder extends internal.SharedStringHolder {
    public SharedStringHolder() {
    }

    /** The merged class's form with a kind number (the value starts null). */
    public SharedStringHolder(int kind) {
        super(kind);
    }
}
