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
    public final List names;

    public FilterByName(int kind, List names) {
        this.kind = kind;
        this.names = names;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        HomeState homeState = (HomeState) obj;
        switch (i) {
            case 0:
                String str = homeState.focusedContactId;
                List list = names;
                // Keep the focused contact only if it is still in the list.
                if (str != null && (list == null || !list.isEmpty())) {
                    Iterator it = list.iterator();
                    // This is a linear scan. The id survives only on an exact equals match, and a
                    // list without a match clears it.
                    do {
                        if (!it.hasNext()) {
                            str = null;
                            break;
                        }
                    } while (!((Contact) it.next()).contactId.equals(str));
                } else {
                    // A null id stays null, and an empty list clears any id.
                    str = null;
                }
                // The copy gets names as the contact list and the kept or cleared focused id.
                return HomeState.copy(homeState, null, null, null, null, null, null, null, null, null, list, null, false, str, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 536861695);
            default:
                String str2 = homeState.selectedLineId;
                List list2 = names;
                // Keep the selected line only if it is still in the list.
                if (str2 != null && (list2 == null || !list2.isEmpty())) {
                    Iterator it2 = list2.iterator();
                    do {
                        if (!it2.hasNext()) {
                            str2 = null;
                            break;
                        }
                    } while (!((AccessibleDevice) it2.next()).deviceId.equals(str2));
                } else {
                    str2 = null;
                }
                // The copy gets names as the line list and the kept or cleared selected line id.
                return HomeState.copy(homeState, list2, null, null, null, null, null, null, null, null, null, null, false, null, str2, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 536854525);
        }
    }
}
