// Stand-in for Material3's sheet under its obfuscated name app.ui.widget.f4.
package app.ui.widget;

/**
 * Stand-in for a Material3 sheet under its obfuscated name app.ui.widget.f4: what a focused field
 * inside it asks to bring into view (ActionDispatcher case 8). Nothing scrolls here.
 */
public class f4 {
}
