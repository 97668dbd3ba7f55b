// Stand-in for Compose's LazyLayoutItemAnimation companion (its InterruptionSpec) under the renamed name app.calling.CallActionDefaults.
package app.calling;

/** The spring an interrupted placement animation continues with (InterruptionSpec). */
public final class CallActionDefaults {
    public static final app.core.ValueProvider fallbackProvider = new app.core.SmoothValueProvider();

    private CallActionDefaults() {
    }
}
