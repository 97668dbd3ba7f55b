package app.call2;

import app.calling.AccessibleDevice;
import app.calling.Contact;
import functions.Function1;
import java.util.Iterator;
import java.util.List;

/**
 * For kind 0 it replaces the contact list, and for any other kind the line list. A focused or
 * selected id that no longer matches an entry is dropped.
 */
public final class FilterByName implements Function1 {
    public final int kind;
    public final List entries;

    public FilterByName(int kind, List entries) {
        this.kind = kind;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object obj) {
        HomeState homeState = (HomeState) obj;
        switch (kind) {
            case 0:
                String focusedContactId = homeState.focusedContactId;
                List contacts = entries;
                // Keep the focused contact only if it is still in the list.
                if (focusedContactId != null && (contacts == null || !contacts.isEmpty())) {
                    Iterator it = contacts.iterator();
                    // This is a linear scan. The id survives only on an exact equals match, and a
                    // list without a match clears it.
                    do {
                        if (!it.hasNext()) {
                            focusedContactId = null;
                            break;
                        }
                    } while (!((Contact) it.next()).contactId.equals(focusedContactId));
                } else {
                    // A null id stays null, and an empty list clears any id.
                    focusedContactId = null;
                }
                // The copy gets entries as the contact list and the kept or cleared focused id.
                return HomeState.copy(homeState, null, null, null, null, null, null, null, null, null, contacts, null, false, focusedContactId, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 536861695);
            default:
                String selectedLineId = homeState.selectedLineId;
                List lines = entries;
                // Keep the selected line only if it is still in the list.
                if (selectedLineId != null && (lines == null || !lines.isEmpty())) {
                    Iterator it2 = lines.iterator();
                    do {
                        if (!it2.hasNext()) {
                            selectedLineId = null;
                            break;
                        }
                    } while (!((AccessibleDevice) it2.next()).deviceId.equals(selectedLineId));
                } else {
                    selectedLineId = null;
                }
                // The copy gets entries as the line list and the kept or cleared selected line id.
                return HomeState.copy(homeState, lines, null, null, null, null, null, null, null, null, null, null, false, null, selectedLineId, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 536854525);
        }
    }
}
