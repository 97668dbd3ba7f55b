// Stand-in for Material3's TextKt under the obfuscated name app.ui.widget.t3_2: the same as o0.t3_2, which it extends (static functions are reached through...
package app.ui.widget;

/**
 * Stand-in for Material3's TextKt under the obfuscated name app.ui.widget.t3_2: the same as
 * o0.t3_2, which it extends (static functions are reached through this name too).
 */
public class t3_2 extends o0.t3_2 {
}
