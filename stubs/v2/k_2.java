// Stand-in for Compose's FontWeight (1..1000) under its obfuscated name v2.k_2.
package v2;

/** Stand-in for Compose's FontWeight (1..1000) under its obfuscated name v2.k_2. */
public class k_2 {
    /** FontWeight.Normal. */
    public static final k_2 f = new k_2(400);

    public final int a;

    public k_2(int weight) {
        this.a = weight;
    }
}
