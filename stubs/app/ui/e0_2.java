package app.ui;

/**
 * Stand-in for Compose's Composer under the name app.ui.e0_2. It extends r0.e0_2 (which extends
 * app.ui.Composer), so an instance of this class passes every Composer name the code uses.
 */
public class e0_2 extends r0.e0_2 {
}
