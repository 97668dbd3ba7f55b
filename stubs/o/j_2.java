// Stand-in for the Compose foundation clickable/focusable modifier node whose gestures
// app.task.PointerInputHandler kind 4 runs (o.i_2), under its obfuscated name o.j_2.
package o;

public class j_2 extends h1.o_2 {
}
