package runtime;

/**
 * Stand-in for Compose's RememberObserver: a remembered value told when it enters and leaves the
 * composition (LaunchedEffect and DisposableEffect are built on it).
 */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    default void onAbandoned() {
    }
}
