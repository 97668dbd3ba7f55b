package app.call2;

/**
 * One account screen's state in the view model's uiState: LoadingState, SignedOut,
 * ChangePasswordState or HomeState (through CallState). AccountState names which one it is.
 */
public interface ScreenState extends ui.CallState {
}
