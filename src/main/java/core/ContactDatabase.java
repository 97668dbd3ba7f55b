package core;

/**
 * The failure reason app.api.Unauthorized under the name MediaDownloader uses (for a 401); equal to it (see
 * app.api.ApiError, which folds the names).
 */
public final class ContactDatabase extends app.api.ApiError {
    public static final ContactDatabase INSTANCE = new ContactDatabase();

    private ContactDatabase() {
        super("Unauthorized");
    }
}
