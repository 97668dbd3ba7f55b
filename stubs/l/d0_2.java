// Stand-in for Compose's ChangeSize (alignment, size, animationSpec) under its obfuscated name l.d0_2.
package l;

/** Stand-in for Compose's ChangeSize (alignment, size, animationSpec) under its obfuscated name l.d0_2. */
public class d0_2 {
    public final h1.g_2 a;
    public final Object b;
    public final Object c;

    public d0_2(h1.g_2 alignment, Object size, Object animationSpec) {
        this.a = alignment;
        this.b = size;
        this.c = animationSpec;
    }
}
