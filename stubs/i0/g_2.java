// Stand-in for Compose foundation's LocalTextContextMenuProvider under its obfuscated name i0.g_2
// (a = the composition local). Its default is null: no context menu is shown.
package i0;

public final class g_2 {
    public static final r0.h2_2 a = new r0.h2_2(null).withDefault(null);

    private g_2() {
    }
}
