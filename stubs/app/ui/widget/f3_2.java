// Stand-in for Material3's SurfaceKt under the obfuscated name app.ui.widget.f3_2: the same as o0.f3_2, which it extends (static functions are reached through...
package app.ui.widget;

/**
 * Stand-in for Material3's SurfaceKt under the obfuscated name app.ui.widget.f3_2: the same as
 * o0.f3_2, which it extends (static functions are reached through this name too).
 */
public class f3_2 extends o0.f3_2 {
}
