/*
 * Snapshot of an update's progress: its phase, the verified package if any, whether the update is
 * required, an optional message and whether it was postponed. Instances are immutable. Changes go
 * through copy, which always carries over update and required and uses a bit mask to keep or
 * replace the phase, message and postponed flag. update and message may be null, and equals and
 * hashCode allow for that.
 */
package app.update;

import checks.Equality;

import support.JsonBuilder;

public final class AppUpdateState {
    public final AppUpdatePhase phase;
    public final UpdatePackage update;
    public final boolean required;
    public final String message;
    public final boolean postponed;

    public AppUpdateState(AppUpdatePhase phase, UpdatePackage update, boolean required, String message, boolean postponed) {
        this.phase = phase;
        this.update = update;
        this.required = required;
        this.message = message;
        this.postponed = postponed;
    }

    // Bits of defaults: 2 = no update, 4 = not required, 8 = no message.
    public AppUpdateState(AppUpdatePhase phase, UpdatePackage update, boolean required, String message, int defaults) {
        // Example: defaults 10 (2 | 8) drops the update and message but keeps the given required
        // value; postponed always starts false here.
        this(phase, (defaults & 2) != 0 ? null : update, (defaults & 4) != 0 ? false : required, (defaults & 8) != 0 ? null : message, false);
    }

    // Bits of keep: 1 = keep phase, 8 = keep message, 16 = keep postponed.
    public static AppUpdateState copy(AppUpdateState state, AppUpdatePhase newPhase, String newMessage, boolean newPostponed, int keep) {
        // Example: keep 24 (8 | 16) keeps message and postponed and takes newPhase, so only the
        // phase changes; keep 0 replaces all three from the arguments.
        AppUpdatePhase phase = (keep & 1) != 0 ? state.phase : newPhase;
        UpdatePackage update = state.update;
        boolean required = state.required;
        String message = (keep & 8) != 0 ? state.message : newMessage;
        boolean postponed = (keep & 0x10) != 0 ? state.postponed : newPostponed;
        return new AppUpdateState(phase, update, required, message, postponed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUpdateState)) {
            return false;
        }
        AppUpdateState appUpdateState = (AppUpdateState) other;
        return this.phase == appUpdateState.phase && Equality.equal(this.update, appUpdateState.update) && this.required == appUpdateState.required && Equality.equal(this.message, appUpdateState.message) && this.postponed == appUpdateState.postponed;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.phase.hashCode() * 31;
        UpdatePackage updatePackage = this.update;
        // A null update or message counts as 0, so states without a package or message still hash.
        int iHashCombineBoolean = JsonBuilder.hashCombineBoolean((iHashCode + (updatePackage == null ? 0 : updatePackage.hashCode())) * 31, 31, this.required);
        String str = this.message;
        return ((iHashCombineBoolean + (str != null ? str.hashCode() : 0)) * 31) + Boolean.hashCode(this.postponed);
    }

    @Override
    public final String toString() {
        return "AppUpdateState(phase=" + this.phase + ", update=" + this.update + ", required=" + this.required + ", message=" + this.message + ", postponed=" + this.postponed + ')';
    }
}
