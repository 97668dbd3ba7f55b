// Stand-in for Compose's ImeAction (a boxed int) under its obfuscated name w2.j_2.
package w2;

/** Stand-in for Compose's ImeAction (a boxed int) under its obfuscated name w2.j_2. */
public final class j_2 {
    public final int a;

    public j_2(int value) {
        this.a = value;
    }
}
