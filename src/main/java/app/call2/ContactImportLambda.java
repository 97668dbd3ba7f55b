/*
 * Packs four unrelated single-argument callbacks into one class, with kind picking the branch in
 * h. owner and holder are cast to a different pair of types in each branch, so each instance must
 * be built with the kind that matches the objects passed to it. Any kind other than 0, 1 or 2
 * takes the default branch.
 */
package app.call2;

import app.calling.CallEntry;
import app.calling.MmsPartData;
import app.contactcache.CachedContact;
import app.contacts.ReadyResult;
import app.util.Bounds;
import java.util.List;

public final class ContactImportLambda implements q9.l_2 {

    public final int kind;
    public final Object owner;
    public final Object holder;

    public ContactImportLambda(int kind, Object owner, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public Object h(Object obj) {
        int $changed = this.kind;  // 0: import message, 1: list items, 2: remove MMS part, 3: entry predicate
        c9.a0_2 unit = c9.a0_2.a;
        Object holder = this.holder;
        Object owner = this.owner;
        switch ($changed) {
            case 0: {
                r9.u_2 objRef = (r9.u_2) owner;
                r9.s_2 errorRef = (r9.s_2) holder;
                HomeState state = (HomeState) obj;
                Object contact = objRef.d;
                String contactMessage;
                // With no contact in objRef, only the count message is built. With a contact, a
                // positive count puts the count before the contact's description; for example, 3
                // gives the count 3 followed by the description. A count of zero or less leaves
                // only the description.
                if (contact == null) {
                    contactMessage = f5.a0_2.m(errorRef.d, "已导入 ", " 位联系人");
                } else {
                    int imported = errorRef.d;
                    contactMessage = imported > 0
                            ? "已导入 " + imported + " 位，其余未导入：" + Bounds.describe((CachedContact) contact)
                            : Bounds.describe((CachedContact) contact);
                }
                // Returns the result of HomeState.copy, carrying the built message and two false
                // values.
                return HomeState.copy(
                        state, null, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, false, contactMessage, null, null, null,
                        null, null, null, 532672511);
            }
            case 1: {
                ReadyResult readyResult = (ReadyResult) owner;
                r0.u0_2 tab = (r0.u0_2) holder;
                w.g_2 scope = (w.g_2) obj;
                List items = readyResult.contacts;
                SourceIdProperty instance = SourceIdProperty.INSTANCE;
                // Registers items.size() entries, all built from the same contact list, with the
                // tab state passed to ListItemContent.
                scope.b(items.size(), new ListItemLambda(3, items),
                        new ListItemLambda(items, 4, false), new b1.i_2(802480018,
                                new ListItemContent(items, tab, 1), true));
                return unit;
            }
            case 2: {
                f1.t_2 list = (f1.t_2) owner;
                r0.u0_2 editTarget = (r0.u0_2) holder;
                MmsPartData part = (MmsPartData) obj;
                // The part is removed first, and the edit target is cleared after that.
                list.remove(part);
                editTarget.setValue(null);
                return unit;
            }
            default: {
                q9.p_2 callable = (q9.p_2) owner;
                CallEntry callEntry = (CallEntry) holder;
                String singleValueMap = (String) obj;
                // The callable receives the entry id and the string argument. Its result is cast
                // to Boolean, so it must return one.
                Boolean matches = (Boolean) callable.f(callEntry.id, singleValueMap);
                return matches;
            }
        }
    }
}
