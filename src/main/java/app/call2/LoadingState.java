package app.call2;

/**
 * The state before the stored session is resolved: the start shows the loading screen
 * (CallDialScreenKt.LoadingScreen) until the view model knows whether someone is signed in.
 */
public final class LoadingState implements ScreenState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
