package privacy;

/**
 * The privacy switches as MainActivity applies them; the controller's flow holds this type, which
 * is every other name of the value too.
 */
public class CallDialState extends app.settings.CallDialState {

    /**
     * The defaults of a fresh install: everything shown and allowed, as Android does by itself.
     * MainActivity starts from this value until the stored one is applied in onCreate.
     */
    public CallDialState() {
        this(true, true, true);
    }

    public CallDialState(boolean showNotificationContent, boolean allowScreenshots, boolean showRecentsPreview) {
        super(showNotificationContent, allowScreenshots, showRecentsPreview);
    }
}
