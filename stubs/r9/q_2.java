// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name r9.q_2.
package r9;

/** A variable a lambda shares with the function that made it; the value is d. */
public final class q_2 implements java.io.Serializable {
    public boolean d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
