// Stand-in for Compose UI's LocalHapticFeedback under the holder name app.platform.ToneLocals.
package app.platform;

/** Stand-in for Compose UI's LocalHapticFeedback under the holder name app.platform.ToneLocals. */
public final class ToneLocals {
    private ToneLocals() {
    }

    public static final app.ui.ComposableLocalKey tone =
            new app.ui.ComposableLocalKey((kotlin.jvm.functions.Function0<Object>) app.haptics.Tone::new);
}
