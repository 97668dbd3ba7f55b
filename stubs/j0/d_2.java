// Stand-in for the Compose foundation modifier node whose gestures app.task.PointerInputHandler kind 2
// runs (j0.c_2), under its obfuscated name j0.d_2.
package j0;

public class d_2 extends h1.o_2 {
}
