package app.contacts;

import java.util.Comparator;

/**
 * The first key of the contact list's order (ContactsDatabase.refreshFlows): favourites first.
 * ComparatorAdapter kinds 3 and 4 add the name and the id after it.
 */
public final class ContactOrdering implements Comparator {
    public final ContactComparator favoritesFirst = new ContactComparator();

    public final int compare(Object o1, Object o2) {
        return this.favoritesFirst.compare(o1, o2);
    }
}
