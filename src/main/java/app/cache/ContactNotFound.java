package app.cache;

/**
 * The failure reason of a contact job whose contact (or the call it started from) is no longer
 * there after a sync. ErrorMessages shows it as 联系人已不存在.
 */
public final class ContactNotFound extends app.api.ApiError {
    public static final ContactNotFound INSTANCE = new ContactNotFound();

    private ContactNotFound() {
        super("ContactNotFound");
    }
}
