// Stand-in for a Material3 composable content holder (a(changed, composer) composes it) under its obfuscated name app.ui.widget.z0_2.
package app.ui.widget;

/** Stand-in for a Material3 composable content holder under its obfuscated name app.ui.widget.z0_2: a(changed, composer) composes it. */
public interface z0_2 {
    void a(int changed, app.ui.Composer composer);
}
