// Stand-in for Material3's Typography under the obfuscated name app.ui.widget.g4_2: the same as o0.g4_2, which it extends (static functions are reached...
package app.ui.widget;

/**
 * Stand-in for Material3's Typography under the obfuscated name app.ui.widget.g4_2: the same as
 * o0.g4_2, which it extends (static functions are reached through this name too).
 */
public class g4_2 extends o0.g4_2 {
}
