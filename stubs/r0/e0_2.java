package r0;

/**
 * Stand-in for Compose's Composer under its obfuscated name r0.e0_2. All the work is in
 * app.ui.Composer; app.ui.e0_2 extends this, and is the class a ComposeView makes.
 */
public class e0_2 extends app.ui.Composer {
}
