// Stand-in for Haze's HazeEffectNode (the modifier node that blurs what is behind it) under its obfuscated name a9.n_2.
package a9;

/**
 * Stand-in for Haze's HazeEffectNode under its obfuscated name a9.n_2. Only the state that the
 * blur draw and the effect-scope blocks (app.call2.TextStyleUpdater) read and write is kept;
 * nothing is drawn here. t collects the dirty flags of the properties a block changed (2 u, 32 D,
 * 64 E, 256 F, 512 G).
 */
public class n_2 {
    /** The dirty flags of the last update (bits that mean the render effect must be rebuilt). */
    public int t;
    /** The blurred area's size (packed Size). */
    public long A;
    /** The blurred area's offset in its source (packed Offset). */
    public long C;
    /** The progressive (gradient) blur, or null for a uniform blur. */
    public Object N;
    /** The effect's alpha. */
    public float I = 1.0F;
    /** The blur radius (a Dp; NaN while unspecified). */
    public float D = Float.NaN;
    /** The noise factor (NaN while unspecified). */
    public float E = Float.NaN;
    /** The background colour (16, Color.Unspecified, while unset). */
    public long F = 16L;
    /** The tints (app.draw.HazeTint values). */
    public java.util.List G = new java.util.ArrayList<>();
    /** The a9.s_2 setting a block can set (TextStyleUpdater sets a9.q_2.a). */
    public s_2 u;
    /** The scale the content is drawn at. */
    public float inputScale = 1.0F;
}
