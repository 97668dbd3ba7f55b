package r0;

/**
 * Stand-in for Compose's Composer.Companion (r0.j_2): a is Composer.Empty, what a slot that was
 * never written reads as.
 */
public final class j_2 {
    public static final c_2 a = new c_2();

    private j_2() {
    }
}
