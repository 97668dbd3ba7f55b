package k8;

/** The failure reason of an import that was cancelled part way (SuspendTask case 13). */
public final class Interrupted extends app.api.ApiError {
    public static final Interrupted INSTANCE = new Interrupted();

    private Interrupted() {
        super("Interrupted");
    }
}
