// Stand-in for Compose's AndroidPath (a wrapped android.graphics.Path) under its obfuscated name o1.i_2.
package o1;

/** Stand-in for Compose's AndroidPath (a wrapped android.graphics.Path) under its obfuscated name o1.i_2. */
public class i_2 {
    public final android.graphics.Path a;

    public i_2(android.graphics.Path path) {
        this.a = path;
    }
}
