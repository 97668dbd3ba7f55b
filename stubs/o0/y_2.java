// Stand-in for Material3's ColorScheme under its obfuscated name o0.y_2: its fields in declaration order (a primary, b onPrimary, ...
package o0;

/**
 * Stand-in for Material3's ColorScheme under its obfuscated name o0.y_2: its fields in
 * declaration order (a primary, b onPrimary, ... s onSurfaceVariant, w error, ...) as packed
 * Compose colors. The values are Material3's baseline light scheme; the app sets no theme of its
 * own. app.ui.widget.y_2 and app.ui.widget.ColorScheme extend it, so one scheme passes every cast.
 */
public class y_2 {
    /** primary. */
    public long a = 0xFF6750A4L << 32;
    /** onPrimary. */
    public long b = 0xFFFFFFFFL << 32;
    /** primaryContainer. */
    public long c = 0xFFEADDFFL << 32;
    /** onPrimaryContainer. */
    public long d = 0xFF21005DL << 32;
    /** inversePrimary. */
    public long e = 0xFFD0BCFFL << 32;
    /** secondary. */
    public long f = 0xFF625B71L << 32;
    /** onSecondary. */
    public long g = 0xFFFFFFFFL << 32;
    /** secondaryContainer. */
    public long h = 0xFFE8DEF8L << 32;
    /** onSecondaryContainer. */
    public long i = 0xFF1D192BL << 32;
    /** tertiary. */
    public long j = 0xFF7D5260L << 32;
    /** onTertiary. */
    public long k = 0xFFFFFFFFL << 32;
    /** tertiaryContainer. */
    public long l = 0xFFFFD8E4L << 32;
    /** onTertiaryContainer. */
    public long m = 0xFF31111DL << 32;
    /** background. */
    public long n = 0xFFFEF7FFL << 32;
    /** onBackground. */
    public long o = 0xFF1D1B20L << 32;
    /** surface. */
    public long p = 0xFFFEF7FFL << 32;
    /** onSurface. */
    public long q = 0xFF1D1B20L << 32;
    /** surfaceVariant. */
    public long r = 0xFFE7E0ECL << 32;
    /** onSurfaceVariant. */
    public long s = 0xFF49454FL << 32;
    /** surfaceTint. */
    public long t = 0xFF6750A4L << 32;
    /** inverseSurface. */
    public long u = 0xFF322F35L << 32;
    /** inverseOnSurface. */
    public long v = 0xFFF5EFF7L << 32;
    /** error. */
    public long w = 0xFFB3261EL << 32;
    /** onError. */
    public long x = 0xFFFFFFFFL << 32;
    /** errorContainer. */
    public long y = 0xFFF9DEDCL << 32;
    /** onErrorContainer. */
    public long z = 0xFF410E0BL << 32;
    /** outline. */
    public long A = 0xFF79747EL << 32;
    /** outlineVariant. */
    public long B = 0xFFCAC4D0L << 32;
    /** scrim. */
    public long C = 0xFF000000L << 32;
    /** surfaceBright. */
    public long D = 0xFFFEF7FFL << 32;
    /** surfaceContainer. */
    public long E = 0xFFF3EDF7L << 32;
    /** surfaceContainerHigh. */
    public long F = 0xFFECE6F0L << 32;
    /** surfaceContainerHighest. */
    public long G = 0xFFE6E0E9L << 32;
    /** surfaceContainerLow. */
    public long H = 0xFFF7F2FAL << 32;
    /** surfaceContainerLowest. */
    public long I = 0xFFFFFFFFL << 32;
    /** surfaceDim. */
    public long J = 0xFFDED8E1L << 32;
}
