// Stand-in for Compose's AndroidPath_androidKt (Path()) under its obfuscated name o1.k_2.
package o1;

/** Stand-in for Compose's AndroidPath_androidKt (Path()) under its obfuscated name o1.k_2. */
public final class k_2 {
    private k_2() {
    }

    /** Path(). */
    public static i_2 a() {
        return new i_2(new android.graphics.Path());
    }
}
