package contacts;

/**
 * The failure reason app.api.ProtocolError under the name CallOperationState uses; equal to it (see
 * app.api.ApiError, which folds the names).
 */
public final class ContactsResult extends app.api.ApiError {
    public static final ContactsResult INSTANCE = new ContactsResult();

    private ContactsResult() {
        super("ProtocolError");
    }
}
