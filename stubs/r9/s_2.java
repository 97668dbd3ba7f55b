// Stand-in for kotlin.jvm.internal.Ref.IntRef under its obfuscated name r9.s_2.
package r9;

/** A variable a lambda shares with the function that made it; the value is d. */
public final class s_2 implements java.io.Serializable {
    public int d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
