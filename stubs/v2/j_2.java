// Stand-in for Compose's FontSynthesis (a boxed int) under its obfuscated name v2.j_2.
package v2;

/** Stand-in for Compose's FontSynthesis (a boxed int) under its obfuscated name v2.j_2. */
public class j_2 {
    public final int a;

    public j_2(int value) {
        this.a = value;
    }
}
