/*
 * Pairs a CallOperationIntent with its phase, an optional server CallAction and a
 * dial-cancellation flag, and the constructor rejects inconsistent combinations. A Prepared
 * operation holds a sensitive intent and no server action. A Submitted one holds a non-sensitive
 * intent and a server action.
 */
package app.fenlavik;

import app.calling.CallAction;

import errors.Logger2;

import intrinsics.Equality;

public final class StoredCallOperation {
    public final CallOperationIntent intent;
    public final CallPhase phase;
    public final CallAction server;
    public final boolean dialCancellationRequested;

    public StoredCallOperation(CallOperationIntent intent, CallPhase phase, CallAction server, boolean dialCancellationRequested) {
        this.intent = intent;
        this.phase = phase;
        this.server = server;
        this.dialCancellationRequested = dialCancellationRequested;
        boolean isPrepared = phase == CallPhase.Prepared;

        if (isPrepared != (server == null)) {
            Logger2.throwIllegalArgument("Failed requirement.");
            throw null;
        }

        // intent must be non-null because its flag is read here. For example, a Submitted
        // operation with a server action but a sensitive intent fails.
        if (intent.sensitive != isPrepared) {
            Logger2.throwIllegalArgument("Failed requirement.");
            throw null;
        }

        // Only a dial may carry a cancellation request: a hangup with the flag set fails, while a
        // false flag passes this check.
        if (dialCancellationRequested && !Equality.areEqual(intent.action, "dial")) {
            Logger2.throwIllegalArgument("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StoredCallOperation) {
                StoredCallOperation that = (StoredCallOperation)other;
                return this.intent.equals(that.intent) && this.phase == that.phase && Equality.areEqual(this.server, that.server) && this.dialCancellationRequested == that.dialCancellationRequested;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same four values as equals, folded with multiplier 31, with a null server
        // adding 0.
        int intentHash = this.intent.hashCode();
        int phaseHash = this.phase.hashCode();
        CallAction serverValue = this.server;
        int serverHash;
        if (serverValue == null) {
            serverHash = 0;
        } else {
            serverHash = serverValue.hashCode();
        }

        return Boolean.hashCode(this.dialCancellationRequested) + (serverHash + (phaseHash + intentHash * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "StoredCallOperation(intent=" + this.intent + ", phase=" + this.phase + ", server=" + this.server + ", dialCancellationRequested=" + this.dialCancellationRequested + ")";
    }
}
