// Stand-in for Material3's ColorScheme under the obfuscated name app.ui.widget.y_2: the same as o0.y_2, which it extends (static functions are reached through...
package app.ui.widget;

/**
 * Stand-in for Material3's ColorScheme under the obfuscated name app.ui.widget.y_2: the same as
 * o0.y_2, which it extends (static functions are reached through this name too).
 */
public class y_2 extends o0.y_2 {
}
