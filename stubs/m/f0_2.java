// Stand-in for a Compose animation composable content holder (a(changed, composer) composes it) under its obfuscated name m.f0_2.
package m;

/** Stand-in for a Compose animation content holder under its obfuscated name m.f0_2: a(changed, composer) composes it. */
public interface f0_2 {
    void a(int changed, app.ui.Composer composer);
}
