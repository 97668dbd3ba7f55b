// Stand-in for a Material3 state under its obfuscated name app.ui.widget.r3_2.
package app.ui.widget;

/**
 * Stand-in for a Material3 state under its obfuscated name app.ui.widget.r3_2: the owner that
 * app.render.ActionDispatcher's case-9 constructor takes and does not keep.
 */
public class r3_2 {
}
