// Stand-in for Compose's Arrangement.Horizontal under its obfuscated name u.r_2.
package u;

/** Stand-in for Compose's Arrangement.Horizontal under its obfuscated name u.r_2. */
public interface r_2 {
    /** arrange(density, totalSize, sizes, layoutDirection, outPositions): places side by side. */
    default void c(d3.c_2 density, int totalSize, int[] sizes, d3.m_2 layoutDirection, int[] outPositions) {
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i];
        }
    }
}
