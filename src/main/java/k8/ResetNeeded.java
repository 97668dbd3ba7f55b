package k8;

/** The failure reason after which the import client must reset its state (SuspendTask case 13 calls reset). */
public final class ResetNeeded extends app.api.ApiError {
    public static final ResetNeeded INSTANCE = new ResetNeeded();

    private ResetNeeded() {
        super("ResetNeeded");
    }
}
