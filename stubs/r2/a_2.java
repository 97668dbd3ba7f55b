// Stand-in for Compose's AndroidParagraph under its obfuscated name r2.a_2.
package r2;

/** Stand-in for Compose's AndroidParagraph under its obfuscated name r2.a_2: d is its TextLayout. */
public class a_2 {
    public final s2.j_2 d;

    public a_2(s2.j_2 layout) {
        this.d = layout;
    }

    /** getHeight(). */
    public float b() {
        return d.f.getHeight();
    }
}
