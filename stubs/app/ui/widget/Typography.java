// Stand-in for Material3's Typography under its renamed name: the fullest of its names, with the real style names beside the obfuscated letters of o0.g4_2...
package app.ui.widget;

/**
 * Stand-in for Material3's Typography under its renamed name: the fullest of its names, with the
 * real style names beside the obfuscated letters of o0.g4_2 (the same styles), plus the names
 * the renamed code gives some of them (body, caption, title, ...).
 */
public class Typography extends g4_2 {
    public app.ui.text.ContentColor displayLarge = (app.ui.text.ContentColor) a;
    public app.ui.text.ContentColor displayMedium = (app.ui.text.ContentColor) b;
    public app.ui.text.ContentColor displaySmall = (app.ui.text.ContentColor) c;
    public app.ui.text.ContentColor headlineLarge = (app.ui.text.ContentColor) d;
    public app.ui.text.ContentColor headlineMedium = (app.ui.text.ContentColor) e;
    public app.ui.text.ContentColor headlineSmall = (app.ui.text.ContentColor) f;
    public app.ui.text.ContentColor titleLarge = (app.ui.text.ContentColor) g;
    public app.ui.text.ContentColor titleMedium = (app.ui.text.ContentColor) h;
    public app.ui.text.ContentColor titleSmall = (app.ui.text.ContentColor) i;
    public app.ui.text.ContentColor bodyLarge = (app.ui.text.ContentColor) j;
    public app.ui.text.ContentColor bodyMedium = (app.ui.text.ContentColor) k;
    public app.ui.text.ContentColor bodySmall = (app.ui.text.ContentColor) l;
    public app.ui.text.ContentColor labelLarge = (app.ui.text.ContentColor) m;
    public app.ui.text.ContentColor labelMedium = (app.ui.text.ContentColor) n;
    public app.ui.text.ContentColor labelSmall = (app.ui.text.ContentColor) o;
    public app.ui.text.ContentColor body = bodyMedium;
    public app.ui.text.ContentColor bodyText = bodyLarge;
    public app.ui.text.ContentColor caption = bodySmall;
    public app.ui.text.ContentColor captionStyle = bodySmall;
    public app.ui.text.ContentColor labelStyle = labelMedium;
    public app.ui.text.ContentColor title = titleMedium;
    public app.ui.text.ContentColor titleStyle = titleMedium;
}
