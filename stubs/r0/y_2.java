package r0;

/** Stand-in for Compose's DisposableEffectScope under its obfuscated name r0.y_2. */
public class y_2 extends runtime.Scope implements app.ui.Anchor {
}
