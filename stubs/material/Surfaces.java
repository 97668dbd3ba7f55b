// Stand-in for Material3's Surface under the renamed holder material.Surfaces (as o0.f3_2.a).
package material;

/** Stand-in for Material3's Surface under the renamed holder material.Surfaces (as o0.f3_2.a). */
public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(h1.p_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, app.ui.Composer composer, int changed, int defaults) {
        o0.f3_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer,
                changed, defaults);
    }
}
