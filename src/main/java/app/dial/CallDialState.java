package app.dial;

/** The privacy switches under the name the home screen's content (CallScreenContent2, SignInScreenLambda) hold them by (one value with privacy.CallDialState). */
public class CallDialState extends app.privacy.CallDialState {
    public CallDialState(boolean showNotificationContent, boolean allowScreenshots, boolean showRecentsPreview) {
        super(showNotificationContent, allowScreenshots, showRecentsPreview);
    }
}
