// Stand-in for Haze's effect draw functions under the renamed holder app.draw.DrawHelper (nothing is drawn here).
package app.draw;

/** Stand-in for Haze's effect draw functions under the renamed holder app.draw.DrawHelper: nothing is drawn here. */
public final class DrawHelper {
    private DrawHelper() {
    }

    /** Draws the effect's base (the blurred content, offset and sized, through block): nothing is drawn. */
    public static void drawBase(q1.d_2 drawScope, long offset, long size, boolean hasEffect, q9.l_2 block) {
    }

    /** Draws one layer (tint) of the effect over the padded size: nothing is drawn. */
    public static void drawLayer(q1.d_2 drawScope, ProviderFactory layer, ElementState state, long padding, long size) {
    }
}
