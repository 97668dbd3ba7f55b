// Stand-in for Compose's FontStyle (a boxed int: 0 normal, 1 italic) under its obfuscated name v2.i_2.
package v2;

/** Stand-in for Compose's FontStyle (a boxed int: 0 normal, 1 italic) under its obfuscated name v2.i_2. */
public class i_2 {
    public final int a;

    public i_2(int value) {
        this.a = value;
    }
}
