package g2;

/** Stand-in for ComposeUiNode's Companion holder under the obfuscated name g2.g_2 (b the companion). */
public final class g_2 {
    public static final g_2 b = new g_2();

    private g_2() {
    }
}
