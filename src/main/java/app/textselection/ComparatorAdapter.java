package app.textselection;

import app.calling.Contact;

import java.util.Comparator;

/**
 * Kotlin's thenBy for the contact list (ContactsDatabase.refreshFlows): the previous comparator
 * first, then, on a tie, by kind: 3 the display name (case-insensitive, then exact), 4 the contact
 * id, so the order is total and the same on every load.
 */
public final class ComparatorAdapter implements Comparator {
    public final int kind;
    public final Comparator previous;

    public ComparatorAdapter(int kind, Comparator previous) {
        this.kind = kind;
        this.previous = previous;
    }

    public final int compare(Object o1, Object o2) {
        int result = this.previous.compare(o1, o2);
        if (result != 0) {
            return result;
        }
        Contact a = (Contact) o1;
        Contact b = (Contact) o2;
        if (this.kind == 3) {
            int byName = String.CASE_INSENSITIVE_ORDER.compare(a.displayName, b.displayName);
            return byName != 0 ? byName : a.displayName.compareTo(b.displayName);
        }
        return a.contactId.compareTo(b.contactId);
    }
}
