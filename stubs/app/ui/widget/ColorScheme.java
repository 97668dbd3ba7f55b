// Stand-in for Material3's ColorScheme under its renamed name: the fullest of its names, with the real field names beside the obfuscated letters of o0.y_2...
package app.ui.widget;

/**
 * Stand-in for Material3's ColorScheme under its renamed name: the fullest of its names, with
 * the real field names beside the obfuscated letters of o0.y_2 (the same values), plus the few
 * names the renamed code gives some of them (accent, hintColor, mutedText, ...). The scheme that
 * the color-scheme locals give is one of these.
 */
public class ColorScheme extends y_2 {
    public long primary = a;
    public long onPrimary = b;
    public long primaryContainer = c;
    public long onPrimaryContainer = d;
    public long inversePrimary = e;
    public long secondary = f;
    public long onSecondary = g;
    public long secondaryContainer = h;
    public long onSecondaryContainer = i;
    public long tertiary = j;
    public long onTertiary = k;
    public long tertiaryContainer = l;
    public long onTertiaryContainer = m;
    public long background = n;
    public long onBackground = o;
    public long surface = p;
    public long onSurface = q;
    public long surfaceVariant = r;
    public long onSurfaceVariant = s;
    public long surfaceTint = t;
    public long inverseSurface = u;
    public long inverseOnSurface = v;
    public long error = w;
    public long onError = x;
    public long errorContainer = y;
    public long onErrorContainer = z;
    public long outline = A;
    public long outlineVariant = B;
    public long scrim = C;
    public long surfaceBright = D;
    public long surfaceContainer = E;
    public long surfaceContainerHigh = F;
    public long surfaceContainerHighest = G;
    public long surfaceContainerLow = H;
    public long surfaceContainerLowest = I;
    public long surfaceDim = J;
    public long accent = primary;
    public long cardColor = surfaceContainerLow;
    public long hintColor = onSurfaceVariant;
    public long mutedText = onSurfaceVariant;
    public long errorColor = error;
    public long onErrorColor = onError;
}
