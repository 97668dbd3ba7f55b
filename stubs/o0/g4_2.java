// Stand-in for Material3's Typography under its obfuscated name o0.g4_2: its fifteen styles in declaration order (a displayLarge ...
package o0;

/**
 * Stand-in for Material3's Typography under its obfuscated name o0.g4_2: its fifteen styles in
 * declaration order (a displayLarge ... o labelSmall). app.ui.widget.g4_2 and
 * app.ui.widget.Typography extend it.
 */
public class g4_2 {
    /** displayLarge (57sp). */
    public r2.m0_2 a = r2.m0_2.ofSize(57);
    /** displayMedium (45sp). */
    public r2.m0_2 b = r2.m0_2.ofSize(45);
    /** displaySmall (36sp). */
    public r2.m0_2 c = r2.m0_2.ofSize(36);
    /** headlineLarge (32sp). */
    public r2.m0_2 d = r2.m0_2.ofSize(32);
    /** headlineMedium (28sp). */
    public r2.m0_2 e = r2.m0_2.ofSize(28);
    /** headlineSmall (24sp). */
    public r2.m0_2 f = r2.m0_2.ofSize(24);
    /** titleLarge (22sp). */
    public r2.m0_2 g = r2.m0_2.ofSize(22);
    /** titleMedium (16sp). */
    public r2.m0_2 h = r2.m0_2.ofSize(16);
    /** titleSmall (14sp). */
    public r2.m0_2 i = r2.m0_2.ofSize(14);
    /** bodyLarge (16sp). */
    public r2.m0_2 j = r2.m0_2.ofSize(16);
    /** bodyMedium (14sp). */
    public r2.m0_2 k = r2.m0_2.ofSize(14);
    /** bodySmall (12sp). */
    public r2.m0_2 l = r2.m0_2.ofSize(12);
    /** labelLarge (14sp). */
    public r2.m0_2 m = r2.m0_2.ofSize(14);
    /** labelMedium (12sp). */
    public r2.m0_2 n = r2.m0_2.ofSize(12);
    /** labelSmall (11sp). */
    public r2.m0_2 o = r2.m0_2.ofSize(11);
}
