// Stand-in for Compose's AnimationVector4D under its obfuscated name m.n_2.
package m;

/** Stand-in for Compose's AnimationVector4D under its obfuscated name m.n_2. */
public class n_2 {
    public float a;
    public float b;
    public float c;
    public float d;

    public n_2(float v1, float v2, float v3, float v4) {
        this.a = v1;
        this.b = v2;
        this.c = v3;
        this.d = v4;
    }
}
