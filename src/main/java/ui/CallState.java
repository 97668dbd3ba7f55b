package ui;

/**
 * What the view model's uiState holds, as MainActivity.onUiState takes it: app.call2.ScreenState
 * extends this, and each screen state (loading, signed out, change password, home) is one.
 */
public interface CallState {
}
