// Stand-in for Compose's AnimationVector1D under its obfuscated name m.k_2.
package m;

/** Stand-in for Compose's AnimationVector1D under its obfuscated name m.k_2. */
public class k_2 {
    public float a;

    public k_2(float value) {
        this.a = value;
    }
}
