package h1;

/**
 * Stand-in for Compose's Alignment.Companion under its obfuscated name h1.b_2. The plain tree does
 * no layout, so alignments are named tokens.
 */
public final class b_2 {
    public static final g_2 d = new g_2("TopStart");
    public static final g_2 e = new g_2("Center");
    public static final g_2 h = new g_2("BottomCenter");
    public static final g_2 k = new g_2("TopCenter");
    public static final f_2 m = new f_2("Top");
    public static final f_2 n = new f_2("CenterVertically");
    public static final f_2 o = new f_2("Bottom");
    public static final e_2 p = new e_2("Start");
    public static final e_2 q = new e_2("CenterHorizontally");
    public static final e_2 r = new e_2("End");

    private b_2() {
    }
}
