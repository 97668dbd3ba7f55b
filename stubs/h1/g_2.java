package h1;

/** Stand-in for Compose's Alignment (two-dimensional) under its obfuscated name h1.g_2. */
public class g_2 {
    public final String name;

    public g_2(String name) {
        this.name = name;
    }

    /**
     * align(size, space, layoutDirection): the packed IntOffset (x high, y low) that puts size
     * within space, by the alignment's name (TopStart, Center, BottomCenter, TopCenter, ...).
     */
    public long a(long size, long space, d3.m_2 layoutDirection) {
        float vertical = name.startsWith("Top") ? -1.0F : name.startsWith("Bottom") ? 1.0F : 0.0F;
        float horizontal = name.endsWith("Start") ? -1.0F : name.endsWith("End") ? 1.0F : 0.0F;
        if (layoutDirection == d3.m_2.Rtl) {
            horizontal = -horizontal;
        }
        int width = (int) (space >> 32) - (int) (size >> 32);
        int height = (int) (space & 0xffffffffL) - (int) (size & 0xffffffffL);
        int x = Math.round(width / 2.0F * (1.0F + horizontal));
        int y = Math.round(height / 2.0F * (1.0F + vertical));
        return (long) x << 32 | y & 0xffffffffL;
    }

    @Override
    public String toString() {
        return name;
    }
}
