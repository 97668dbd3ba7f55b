package contacts;

/**
 * Reading the phone's address book for an import was refused: READ_CONTACTS is not granted (or the
 * provider threw a SecurityException). The contacts tab asks for the permission again.
 */
public final class NoPermissionResult implements app.contacts.NotificationHelper {
    public static final NoPermissionResult INSTANCE = new NoPermissionResult();

    private NoPermissionResult() {
    }

    @Override
    public String toString() {
        return "NoPermission";
    }
}
