// Stand-in for Material3's ButtonKt under the obfuscated name app.ui.widget.h2_2: the same as o0.h2_2, which it extends (static functions are reached through...
package app.ui.widget;

/**
 * Stand-in for Material3's ButtonKt under the obfuscated name app.ui.widget.h2_2: the same as
 * o0.h2_2, which it extends (static functions are reached through this name too).
 */
public class h2_2 extends o0.h2_2 {
}
