// Stand-in for Material3's ProgressIndicatorKt under its obfuscated name o0.f2_2.
package o0;

import platform.UiTree;

/** Stand-in for Material3's ProgressIndicatorKt under its obfuscated name o0.f2_2. */
public class f2_2 {
    protected f2_2() {
    }

    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize,
     * composer, changed, defaults): a Progress leaf.
     */
    public static void a(h1.p_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            app.ui.Composer composer, int changed, int defaults) {
        UiTree.applyModifier(UiTree.leaf("Progress"), modifier);
    }
}
