package app.call2;

/**
 * Which account screen shows, the target of the start's animated content; ScreenContent2 goes by
 * ordinal (0 loading, 1 sign-in, 2 change password, 3 home), so the order must stay.
 */
public enum AccountState {
    Loading,
    SignedOut,
    ChangePassword,
    Home;

    /** The screen for a view model state; anything unknown counts as still loading. */
    public static AccountState of(Object state) {
        if (state instanceof SignedOut) {
            return SignedOut;
        }
        if (state instanceof ChangePasswordState) {
            return ChangePassword;
        }
        if (state instanceof HomeState) {
            return Home;
        }
        return Loading;
    }
}
