// Stand-in for androidx.activity.SystemBarStyle under the renamed name activity.InsetsHolder: the
// scrims of one system bar and how to tell whether the app is in dark mode
// (SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode)).
package activity;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class InsetsHolder {

    public final int lightScrim;
    public final int darkScrim;
    /** A function from Resources to Boolean (true for dark mode). */
    public final Object detectDarkMode;

    public InsetsHolder(int lightScrim, int darkScrim, Object detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        if (detectDarkMode instanceof Function1) {
            Object result = ((Function1) detectDarkMode).invoke(resources);
            return Boolean.TRUE.equals(result);
        }
        // androidx's default: the night-mode bits of the configuration.
        return (resources.getConfiguration().uiMode & 0x30) == 0x20;
    }

    /** The bar colour: transparent when the bar's icons contrast on their own, else the scrim. */
    public int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    /** The colour used where the system cannot contrast the icons (below API 26 or 29). */
    public int scrimWithEnforcedContrast(boolean isDark) {
        return scrim(isDark);
    }
}
