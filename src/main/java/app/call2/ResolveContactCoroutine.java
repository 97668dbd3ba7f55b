/*
 * Coroutine body that runs only when the HomeState has a message draft destination. It looks for a
 * MessageConversation on the draft's line whose counterpart matches that destination, and writes
 * the outcome into three state holders before calling onComplete. A match sets the title to the
 * conversation key and clears the other two holders. Otherwise the raw destination is stored as
 * unresolved, and the display holder gets the draft line id if a device owns it, else
 * getPreferredPhoneNumber(null, devices). invoke builds a fresh copy through l and runs o with
 * Unit.
 */
package app.call2;

import app.calling.AccessibleDevice;
import c9.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import q9.Function0;
import q9.Function2;
import r9.Intrinsics;

public final class ResolveContactCoroutine extends i9.i_2 implements Function2 {
    public final List $contacts;
    public final ArrayList $devices;
    public final r0.u0_2 $displayContactName$delegate;
    public final HomeState $homeState;
    public final Function0 $onComplete;
    public final r0.u0_2 $title$delegate;
    public final r0.u0_2 $unresolvedRemoteNumber$delegate;

    public ResolveContactCoroutine(HomeState homeState, List contacts, ArrayList devices, Function0 onComplete, r0.u0_2 titleState, r0.u0_2 unresolvedNumberState, r0.u0_2 displayContactNameState, g9.c_2 continuation) {
        super(2, continuation);
        this.$homeState = homeState;
        this.$contacts = contacts;
        this.$devices = devices;
        this.$onComplete = onComplete;
        this.$title$delegate = titleState;
        this.$unresolvedRemoteNumber$delegate = unresolvedNumberState;
        this.$displayContactName$delegate = displayContactNameState;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ca.y_2 scope = (ca.y_2) obj;
        // l returns a new instance with the same captured values and the new continuation, so each
        // invoke runs on its own copy.
        ResolveContactCoroutine coroutine = (ResolveContactCoroutine) l((g9.c_2) continuation, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final g9.c_2 l(g9.c_2 continuation, Object obj) {
        r0.u0_2 unresolvedNumberState = this.$unresolvedRemoteNumber$delegate;
        r0.u0_2 displayContactNameState = this.$displayContactName$delegate;
        return new ResolveContactCoroutine($homeState, $contacts, $devices, $onComplete, $title$delegate, unresolvedNumberState, displayContactNameState, continuation);
    }

    @Override
    public final Object o(Object obj) {
        // o has no suspension point, so the whole body completes within this one call.
        c9.a_2.e(obj);
        HomeState homeState = this.$homeState;
        String unresolvedDraftDestination = homeState.messageDraftDestination;
        if (unresolvedDraftDestination != null) {
            String focusedLineId = homeState.messageDraftLineId;
            // The draft's own line comes first and the selected line is the fallback; if both are
            // null, every conversation is considered.
            if (focusedLineId == null) {
                focusedLineId = homeState.selectedLineId;
            }
            Iterator iterator = this.$contacts.iterator();
            MessageConversation fullyResolvedContact = null;
            while (iterator.hasNext()) {
                MessageConversation contact = (MessageConversation) iterator.next();
                // Conversations on other lines are skipped, and the first match ends the loop.
                if (focusedLineId == null || Intrinsics.areEqual(contact.deviceId, focusedLineId)) {
                    String number = contact.counterpart;
                    String regionCode = homeState.contactSettings.defaultRegion;
                    // Numbers match when equal after trimming or when both normalise to the same form
                    boolean sameNumber;
                    // Only if the first comparison fails are both numbers passed to eb.g_2.G with
                    // the contact settings' default region. A null result for the contact's number
                    // counts as no match, even if the draft would also give null.
                    if (z9.p_2.j0(z9.i_2.T0(number).toString(), z9.i_2.T0(unresolvedDraftDestination).toString())) {
                        sameNumber = true;
                    } else {
                        String normalized = eb.g_2.G(number, regionCode);
                        sameNumber = normalized == null ? false : normalized.equals(eb.g_2.G(unresolvedDraftDestination, regionCode));
                    }
                    if (sameNumber) {
                        fullyResolvedContact = contact;
                        break;
                    }
                }
            }
            r0.u0_2 unresolvedNumberState = this.$unresolvedRemoteNumber$delegate;
            r0.u0_2 displayContactNameState = this.$displayContactName$delegate;
            if (fullyResolvedContact != null) {
                this.$title$delegate.setValue(fullyResolvedContact.key);
                unresolvedNumberState.setValue(null);
                displayContactNameState.setValue(null);
            } else {
                // The raw draft text is kept as the unresolved number.
                unresolvedNumberState.setValue(unresolvedDraftDestination);
                ArrayList devices = this.$devices;
                boolean ownsLine = false;
                int size = devices.size();
                for (int index = 0; index < size; index++) {
                    // equals is called on each device id with focusedLineId; when focusedLineId is
                    // null, nothing matches.
                    if (((AccessibleDevice) devices.get(index)).deviceId.equals(focusedLineId)) {
                        ownsLine = true;
                        break;
                    }
                }
                if (!ownsLine) {
                    focusedLineId = null;
                }
                // Example: with draft line 'L2' and devices 'L1' and 'L2', 'L2' is shown; with
                // only 'L1', getPreferredPhoneNumber(null, devices) supplies the value.
                displayContactNameState.setValue(focusedLineId == null ? ChatComposablesKt.getPreferredPhoneNumber(null, devices) : focusedLineId);
            }
            // Runs after the holders are set, whether or not a contact matched.
            this.$onComplete.invoke();
        }
        return Unit.INSTANCE;
    }
}
