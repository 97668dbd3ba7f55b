// Stand-in for Compose's SolidColor brush under its obfuscated name o1.p0_2.
package o1;

/** Stand-in for Compose's SolidColor (a brush of one colour, a) under its obfuscated name o1.p0_2. */
public class p0_2 extends p_2 {
    public final long a;

    public p0_2(long color) {
        this.a = color;
    }
}
