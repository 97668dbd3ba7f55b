// Stand-in for Kotlin's compareValues for Booleans (kotlin.comparisons) under the renamed name
// sheets.ContactListKtSheet, used by app.contacts.ContactComparator.
package sheets;

public final class ContactListKtSheet {
    private ContactListKtSheet() {
    }

    /** false before true. */
    public static int compare(boolean a, boolean b) {
        return Boolean.compare(a, b);
    }
}
