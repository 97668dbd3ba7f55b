package app.call;

import app.calling.CallEntry;

/**
 * The command SessionTask mode 3 sends a tracked call's session when the synced call changed (a
 * new revision: ringing to active) or its line's label did: the session takes the call's new state
 * (androidx.lifecycle.f0_2 kind 6 reports it active once it is).
 */
public final class ProfileUpdateAction {
    public final String label;
    public final CallEntry call;

    public ProfileUpdateAction(String label, CallEntry call) {
        this.label = label;
        this.call = call;
    }
}
