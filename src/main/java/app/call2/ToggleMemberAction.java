/*
 * Zero-argument callback whose two constructors fix kind and what source and target hold; invoke
 * casts them back by kind. Kind 0 adds or removes a contact's sourceId in a set held by a state
 * holder. Kind 1 passes a call entry's sender key, line id and the selected flag to a
 * three-argument callback.
 */
package app.call2;

import app.calling.CallEntry;
import app.contacts.SystemContactCandidate;
import c9.Unit;
import java.util.Set;
import q9.Function0;
import q9.Function3;

public final class ToggleMemberAction implements Function0 {
    public final int kind;
    public final Object source;
    public final Object target;
    public final boolean selected;

    /**
     * Fixes kind 1, the forwarding branch.
     */
    public ToggleMemberAction(Function3 function3, CallEntry callEntry, boolean selected) {
        this.kind = 1;
        this.source = function3;
        this.target = callEntry;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String sourceId = ((SystemContactCandidate) this.source).sourceId;
                r0.u0_2 selectedState = (r0.u0_2) this.target;
                // Toggle: a selected contact leaves the selection, another one joins it
                selectedState.setValue(selected ? d9.c0_2.d0((Set) selectedState.getValue(), sourceId) : d9.c0_2.g0((Set) selectedState.getValue(), sourceId));
                return Unit.INSTANCE;
            }
            default: {
                Function3 callback = (Function3) this.source;
                CallEntry entry = (CallEntry) this.target;
                callback.invoke(entry.senderKey, entry.lineId, selected);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 0, the set-toggling branch.
     */
    public ToggleMemberAction(boolean selected, SystemContactCandidate contact, r0.u0_2 selectedState) {
        this.kind = 0;
        this.selected = selected;
        this.source = contact;
        this.target = selectedState;
    }
}
