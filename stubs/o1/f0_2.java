// Stand-in for Compose's Outline.Generic under its obfuscated name o1.f0_2.
package o1;

/** Stand-in for Compose's Outline.Generic (an outline given by a path, f) under its obfuscated name o1.f0_2. */
public class f0_2 extends z_2 {
    public final i_2 f;

    public f0_2(i_2 path) {
        this.f = path;
    }
}
