// Stand-in for Compose's AnimationVector2D under its obfuscated name m.l_2.
package m;

/** Stand-in for Compose's AnimationVector2D under its obfuscated name m.l_2. */
public class l_2 {
    public float a;
    public float b;

    public l_2(float v1, float v2) {
        this.a = v1;
        this.b = v2;
    }
}
