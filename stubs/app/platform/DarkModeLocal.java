// Stand-in for Compose UI's LocalInspectionMode under the holder name app.platform.DarkModeLocal.
package app.platform;

/**
 * Stand-in for Compose UI's LocalInspectionMode under the holder name app.platform.DarkModeLocal:
 * a Boolean local, false unless provided (h2.k1_2.x). ProductComponents.ToastHost shows its toast
 * at once in inspection mode and after its delay otherwise.
 */
public final class DarkModeLocal {
    private DarkModeLocal() {
    }

    public static final app.ui.ComposableLocalKey LOCAL = h2.k1_2.x;
}
