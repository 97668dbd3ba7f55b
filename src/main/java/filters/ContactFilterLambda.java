package filters;

import app.call2.HomeState;

/**
 * The home-state reducer that SignatureVerifier kind 0 (a CallViewModel method reference taking a
 * Boolean) hands to CallViewModel.applyUpdate. Kind 1 sets the contact list's flag, contactBusy (the
 * home state's only contact flag), to the given value and keeps every other field. No screen builds
 * that method reference yet, so the field it names is read from the reducer's shape alone.
 */
public final class ContactFilterLambda implements q9.l_2 {
    public final int kind;
    /** The CallViewModel the method reference is bound to (kept as Object: the reducer reads only the state). */
    public final Object viewModel;
    public final boolean contactBusy;

    public ContactFilterLambda(int kind, Object viewModel, boolean contactBusy) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.contactBusy = contactBusy;
    }

    @Override
    public Object h(Object obj) {
        HomeState state = (HomeState) obj;
        // Bit 4096 of copy's mask is contactBusy; every other bit keeps the state's value.
        return HomeState.copy(state, null, null, null, null, null, null, null, null, null, null, null, this.contactBusy,
                null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null,
                0x1fffffff & ~4096);
    }
}
