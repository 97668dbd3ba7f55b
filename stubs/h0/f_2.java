// Stand-in for Compose foundation's TextContextMenuDataProvider of a text context menu node under its
// obfuscated name h0.f_2 (the node and the packed position the menu was asked for); an
// app.task.PreviewRequest.
package h0;

public final class f_2 implements app.task.PreviewRequest {
    public final g_2 a;
    /** position (packed Offset). */
    public final long b;

    public f_2(g_2 node, long position) {
        this.a = node;
        this.b = position;
    }
}
