// Stand-in for Compose's TypefaceResult (its resolved typeface) under its obfuscated name v2.s_2.
package v2;

/** Stand-in for Compose's TypefaceResult (its resolved typeface) under its obfuscated name v2.s_2. */
public class s_2 {
    public final Object a;

    public s_2(Object typeface) {
        this.a = typeface;
    }
}
