/*
 * Sorts Contact values by the favorite flag only. Both raw arguments are cast, so a non-Contact
 * element raises ClassCastException.
 */
package app.contacts;

import app.calling.Contact;
import sheets.ContactListKtSheet;

import java.util.Comparator;

public final class ContactComparator implements Comparator {
    // Reversed order: favorites first.
    public final int compare(Object o1, Object o2) {
        return ContactListKtSheet.compare(((Contact) o2).favorite, ((Contact) o1).favorite);
    }
}
