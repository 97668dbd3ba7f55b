// Stand-in for Compose's RadialGradient (colors, center, radius) under its obfuscated name o1.i0_2.
package o1;

import java.util.List;

/** Stand-in for Compose's RadialGradient (colors, center, radius) under its obfuscated name o1.i0_2. */
public class i0_2 extends l0_2 {
    public final List colors;
    public final long center;
    public final float radius;

    public i0_2(List colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }

    @Override
    public android.graphics.Shader b(long size) {
        return null;
    }
}
