// Stand-in for kotlin.jvm.internal.Ref.FloatRef under its obfuscated name r9.r_2.
package r9;

/** A variable a lambda shares with the function that made it; the value is d. Open, so app.task.ScaleState (the same type) extends it. */
public class r_2 implements java.io.Serializable {
    public float d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
