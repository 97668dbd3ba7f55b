// Stand-in for a Material3 spacing-constants holder under its obfuscated name o0.k_2 (dp values).
package o0;

/** Stand-in for a Material3 spacing-constants holder under its obfuscated name o0.k_2 (dp values). */
public final class k_2 {
    /** The main-axis spacing. */
    public static final float a = 8f;
    /** The cross-axis spacing. */
    public static final float c = 8f;

    private k_2() {
    }
}
