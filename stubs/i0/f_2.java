// Stand-in for Compose foundation's TextContextMenuProvider under its obfuscated name i0.f_2: what
// shows a text context menu, the PreviewRenderer SuspendTask3 case 1 hands the menu to. No provider
// is installed in the plain renderer (see i0.g_2).
package i0;

public interface f_2 extends app.ui.preview.PreviewRenderer {
}
