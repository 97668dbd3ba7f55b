package h2;

import app.ui.ComposableLocalKey;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose UI's CompositionLocalsKt under the obfuscated name h2.k1_2, the locals the
 * code reads: h LocalDensity, k LocalFontFamilyResolver (no default here: nothing is measured),
 * u LocalWindowInfo (focused), x a Boolean local that is false unless provided.
 */
public final class k1_2 {
    public static final ComposableLocalKey h = new ComposableLocalKey((Function0<Object>) () -> null);
    public static final ComposableLocalKey k = new ComposableLocalKey((Function0<Object>) () -> null);
    public static final ComposableLocalKey u = new ComposableLocalKey((Function0<Object>) x1_2::new);
    public static final ComposableLocalKey x = new ComposableLocalKey((Function0<Object>) () -> Boolean.FALSE);

    private k1_2() {
    }
}
