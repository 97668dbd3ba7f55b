// Stand-in for Compose's Color companion constants under the renamed holder graphics.Colors.
package graphics;

/** Stand-in for Compose's Color companion constants under the renamed holder graphics.Colors. */
public final class Colors {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;

    private Colors() {
    }
}
