// Stand-in for Compose foundation's text context menu modifier node (tryShowContextMenu, ActionLambda
// case 2) under its obfuscated name h0.g_2: the same node as app.task.PreviewSource, whose coroutine
// scope (E0) shows the menu.
package h0;

public class g_2 extends app.task.PreviewSource {
}
