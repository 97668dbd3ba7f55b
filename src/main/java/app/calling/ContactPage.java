package app.calling;

import java.util.List;

/**
 * One page of GET /api/v1/contacts?after=N: the contacts changed after N by rising change
 * sequence, the cursor to ask after next (the last contact's sequence, or N on an empty page) and
 * whether more follow. ResponseParser checks those rules before it builds one.
 */
public final class ContactPage {
    public final List<Contact> contacts;
    public final long cursor;
    public final boolean hasMore;

    public ContactPage(List<Contact> contacts, long cursor, boolean hasMore) {
        this.contacts = contacts;
        this.cursor = cursor;
        this.hasMore = hasMore;
    }

    @Override
    public final String toString() {
        return "ContactPage(contacts=" + this.contacts.size() + ", cursor=" + this.cursor + ", hasMore=" + this.hasMore + ")";
    }
}
