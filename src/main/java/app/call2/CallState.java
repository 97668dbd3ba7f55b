package app.call2;

/** The signed-in screen's state (HomeState) as the view model's state. */
public interface CallState extends ScreenState {
}
