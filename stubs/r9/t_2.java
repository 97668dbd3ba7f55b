// Stand-in for kotlin.jvm.internal.Ref.LongRef under its obfuscated name r9.t_2.
package r9;

/** A variable a lambda shares with the function that made it; the value is d. */
public final class t_2 implements java.io.Serializable {
    public long d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
