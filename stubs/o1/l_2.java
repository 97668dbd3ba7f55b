// Stand-in for Compose's RenderEffect (a wrapped android.graphics.RenderEffect) under its obfuscated name o1.l_2.
package o1;

/** Stand-in for Compose's RenderEffect (a wrapped android.graphics.RenderEffect) under its obfuscated name o1.l_2. */
public class l_2 {
    public final Object a;

    public l_2(Object effect) {
        this.a = effect;
    }
}
