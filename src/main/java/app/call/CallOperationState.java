/*
 * Immutable record of one call operation: its stage, ids, action, destination, server state,
 * failure and three flags. New states come either from the mask constructor, which fills in
 * defaults, or from copy, which derives a state from an older one. copy always carries over
 * requestId, deviceId and action, and takes each other field from the old state or from a new
 * argument by mask bit. equals, hashCode and toString all cover the same eleven fields.
 */
package app.call;

import contacts.CachedContact;
import contacts.ContactsResult;
import lang.Equality;
import util.JsonBuilder;

public final class CallOperationState {
    public final String action;
    public final String callId;
    public final CachedContact failure;
    public final String requestId;
    public final CallState stage;
    public final String destination;
    public final String deviceId;
    public final String serverState;
    public final boolean recoverable;
    public final boolean dismissible;
    public final boolean dialCancellationRequested;

    // Each set bit of the mask replaces the matching argument with its default.
    public CallOperationState(CallState stage, String requestId, String deviceId, String callId, String action, String destination, int mask) {
        // Bits 1, 2, 4, 8, 16 and 32 map to the six arguments in order, and bit 64 is not read.
        // serverState is always null here, and dismissible and dialCancellationRequested are
        // always false. Bit 128 makes failure null, otherwise it is ContactsResult.INSTANCE. Bit
        // 256 makes recoverable false, otherwise true. Example: mask 3 gives stage Idle and a null
        // requestId, keeps the other four arguments, sets failure to ContactsResult.INSTANCE and
        // sets recoverable to true.
        this((mask & 1) != 0 ? CallState.Idle : stage, (mask & 2) != 0 ? null : requestId, (mask & 4) != 0 ? null : deviceId, (mask & 8) != 0 ? null : callId, (mask & 16) != 0 ? null : action, (mask & 32) != 0 ? null : destination, null, (mask & 128) == 0 ? ContactsResult.INSTANCE : null, (mask & 256) == 0, false, false);
    }

    /**
     * The mask is the reverse of the constructor's: a set bit keeps the field from state, and a
     * clear bit takes the new argument. requestId, deviceId and action are never replaced.
     * Example: mask 1001 (1+8+32+64+128+256+512) keeps every field except
     * dialCancellationRequested, which takes newDialCancellationRequested because bit 1024 is
     * clear.
     */
    public static CallOperationState copy(CallOperationState state, String newCallId, String newDestination, String newServerState, CachedContact newFailure, boolean newRecoverable, boolean newDismissible, boolean newDialCancellationRequested, int mask) {
        // There is no parameter for a new stage, so clearing bit 1 forces the stage to
        // CallState.Failed.
        CallState stage = (mask & 1) != 0 ? state.stage : CallState.Failed;
        String requestId = state.requestId;
        String deviceId = state.deviceId;
        String callId = (mask & 8) != 0 ? state.callId : newCallId;
        String action = state.action;
        String destination = (mask & 32) != 0 ? state.destination : newDestination;
        String serverState = (mask & 64) != 0 ? state.serverState : newServerState;
        CachedContact failure = (mask & 128) != 0 ? state.failure : newFailure;
        boolean recoverable = (mask & 256) != 0 ? state.recoverable : newRecoverable;
        boolean dismissible = (mask & 512) != 0 ? state.dismissible : newDismissible;
        boolean dialCancellationRequested = (mask & 1024) != 0 ? state.dialCancellationRequested : newDialCancellationRequested;
        return new CallOperationState(stage, requestId, deviceId, callId, action, destination, serverState, failure, recoverable, dismissible, dialCancellationRequested);
    }

    public final String getAction() {
        return this.action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallOperationState)) {
            return false;
        }
        CallOperationState callOperationState = (CallOperationState) obj;
        if (this.stage != callOperationState.stage) {
            return false;
        }
        // Strings and failure are compared null-tolerantly through Equality.areEqual, while stage
        // and the flags are compared directly.
        if (!Equality.areEqual(this.requestId, callOperationState.requestId) || !Equality.areEqual(this.deviceId, callOperationState.deviceId) || !Equality.areEqual(this.callId, callOperationState.callId) || !Equality.areEqual(this.action, callOperationState.action) || !Equality.areEqual(this.destination, callOperationState.destination) || !Equality.areEqual(this.serverState, callOperationState.serverState) || !Equality.areEqual(this.failure, callOperationState.failure) || this.recoverable != callOperationState.recoverable || this.dismissible != callOperationState.dismissible) {
            return false;
        }
        return this.dialCancellationRequested == callOperationState.dialCancellationRequested;
    }

    @Override
    public final int hashCode() {
        // The fields are folded with the usual multiply-by-31 chain, and each null reference
        // contributes 0. The three booleans are mixed in last, in the same order equals checks
        // them.
        int iHashCode = this.stage.hashCode() * 31;
        int iHashCode2 = (iHashCode + (this.requestId == null ? 0 : this.requestId.hashCode())) * 31;
        int iHashCode3 = (iHashCode2 + (this.deviceId == null ? 0 : this.deviceId.hashCode())) * 31;
        int iHashCode4 = (iHashCode3 + (this.callId == null ? 0 : this.callId.hashCode())) * 31;
        int iHashCode5 = (iHashCode4 + (this.action == null ? 0 : this.action.hashCode())) * 31;
        int iHashCode6 = (iHashCode5 + (this.destination == null ? 0 : this.destination.hashCode())) * 31;
        int iHashCode7 = (iHashCode6 + (this.serverState == null ? 0 : this.serverState.hashCode())) * 31;
        return Boolean.hashCode(this.dialCancellationRequested) + JsonBuilder.hashBoolean(JsonBuilder.hashBoolean((iHashCode7 + (this.failure != null ? this.failure.hashCode() : 0)) * 31, 31, this.recoverable), 31, this.dismissible);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CallOperationState(stage=");
        sb.append(this.stage);
        sb.append(", requestId=");
        sb.append(this.requestId);
        sb.append(", deviceId=");
        JsonBuilder.appendFields(sb, this.deviceId, ", callId=", this.callId, ", action=");
        JsonBuilder.appendFields(sb, this.action, ", destination=", this.destination, ", serverState=");
        sb.append(this.serverState);
        sb.append(", failure=");
        sb.append(this.failure);
        sb.append(", recoverable=");
        sb.append(this.recoverable);
        sb.append(", dismissible=");
        sb.append(this.dismissible);
        sb.append(", dialCancellationRequested=");
        sb.append(this.dialCancellationRequested);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Plain assignment of all eleven fields with no checks or defaults; default-filling happens
     * only in the mask constructor.
     */
    public CallOperationState(CallState stage, String requestId, String deviceId, String callId, String action, String destination, String serverState, CachedContact failure, boolean recoverable, boolean dismissible, boolean dialCancellationRequested) {
        this.stage = stage;
        this.requestId = requestId;
        this.deviceId = deviceId;
        this.callId = callId;
        this.action = action;
        this.destination = destination;
        this.serverState = serverState;
        this.failure = failure;
        this.recoverable = recoverable;
        this.dismissible = dismissible;
        this.dialCancellationRequested = dialCancellationRequested;
    }
}
