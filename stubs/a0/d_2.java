// Stand-in for Compose's RoundedCornerShape under its obfuscated name a0.d_2.
package a0;

/** Stand-in for Compose's RoundedCornerShape under its obfuscated name a0.d_2. */
public class d_2 implements graphics.Shape {
    /** The corner size in dp, or -1 for a percent shape (CircleShape is 50 percent). */
    public final float cornerDp;
    public final int cornerPercent;

    public d_2(float cornerDp, int cornerPercent) {
        this.cornerDp = cornerDp;
        this.cornerPercent = cornerPercent;
    }

    @Override
    public String toString() {
        return cornerPercent >= 0 ? "RoundedCornerShape(" + cornerPercent + "%)" : "RoundedCornerShape(" + cornerDp + ".dp)";
    }
}
