package app.ui;

/**
 * Stand-in for Compose's MutableState under the name app.ui.MutableState; it extends the
 * obfuscated names (r0.d1_2, r0.u0_2, app.ui.u0_2), so it passes where those are asked for.
 */
public interface MutableState<T> extends r0.d1_2<T> {
}
