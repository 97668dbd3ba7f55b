package contacts;

/**
 * The phone's address book could not be read for an import (no cursor, or the provider failed):
 * nothing to choose from; the contacts tab says so.
 */
public final class EmptyContacts implements app.contacts.NotificationHelper {
    public static final EmptyContacts INSTANCE = new EmptyContacts();

    private EmptyContacts() {
    }

    @Override
    public String toString() {
        return "Unreadable";
    }
}
