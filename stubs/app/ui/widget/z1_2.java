// Stand-in for Material3's OutlinedTextFieldKt under the obfuscated name app.ui.widget.z1_2: the same as o0.z1_2, which it extends (static functions are...
package app.ui.widget;

/**
 * Stand-in for Material3's OutlinedTextFieldKt under the obfuscated name app.ui.widget.z1_2: the same as
 * o0.z1_2, which it extends (static functions are reached through this name too).
 */
public class z1_2 extends o0.z1_2 {
}
