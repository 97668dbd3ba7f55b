// Stand-in for Compose foundation's text context menu modifier node under the name SuspendTask3 case 1
// gives it (app.task.PreviewSource): onStart is onPreShowContextMenu(offset), called before the
// menu is shown, or null. h0.g_2 is the same node under its obfuscated name.
package app.task;

public abstract class PreviewSource extends h1.o_2 {
    public kotlin.jvm.functions.Function1<Object, Object> onStart;
}
