package h2;

import app.ui.ComposableLocalKey;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose UI's AndroidCompositionLocals under the obfuscated name h2.j0_2: b is
 * LocalContext, c LocalView, d LocalLifecycleOwner. A ComposeView provides them at its root.
 */
public final class j0_2 {
    public static final ComposableLocalKey b = new ComposableLocalKey((Function0<Object>) () -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final ComposableLocalKey c = new ComposableLocalKey((Function0<Object>) () -> null);
    public static final ComposableLocalKey d = new ComposableLocalKey((Function0<Object>) () -> null);

    private j0_2() {
    }
}
