package app.calling;

import java.time.Instant;
import java.util.Objects;

/**
 * One call of a line as the server reports it (DeviceApiCodec.parseCall) and as call_history stores
 * it. Immutable; equal when every field is. The first commit reads the id as both id and callId and
 * the state as both state and callState, so each is kept under both names with the same value.
 */
public class CallEntry {
    public final String id;
    /** The same value as id (EventLedgerDatabase and CallController2 read callId). */
    public final String callId;
    public final String deviceId;
    /**
     * The same value as id: the call, which keys its incoming-call notification (CallNotifier). A
     * call push's confirming notification is keyed by the call the push names (PushWake), so the
     * synced call replaces it; each call of a line keeps its own notification.
     */
    public final String sessionId;
    /** The same value as deviceId (the history row's message action passes senderKey and lineId). */
    public final String lineId;
    /** "incoming" or "outgoing". */
    public final String direction;
    /** "ringing", "dialing", "active" or "ended". */
    public final String state;
    /** The same value as state (the call_history column is call_state). */
    public final String callState;
    /** The same value as state (CallRegistry reads status). */
    public final String status;
    /** Empty for an incoming call without a number; masked when numberMasked. */
    public final String number;
    /** The same value as number: the conversation key the history row's message action opens. */
    public final String senderKey;
    public final boolean numberMasked;
    public final long revision;
    public final Instant startedAt;
    /** The same value as startedAt (CallNotifier and the history row read createdAt). */
    public final Instant createdAt;
    public final Instant updatedAt;
    /** Null unless the call has ended (completed, rejected, no_answer, busy, cancelled). */
    public final String endReason;
    /** Null unless the call has ended. */
    public final Instant endedAt;

    public CallEntry(String id, String deviceId, String direction, String state, String number, boolean numberMasked,
            long revision, Instant startedAt, Instant updatedAt, String endReason, Instant endedAt) {
        this.id = id;
        this.callId = id;
        this.deviceId = deviceId;
        this.sessionId = id;
        this.lineId = deviceId;
        this.direction = direction;
        this.state = state;
        this.callState = state;
        this.status = state;
        this.number = number;
        this.senderKey = number;
        this.numberMasked = numberMasked;
        this.revision = revision;
        this.startedAt = startedAt;
        this.createdAt = startedAt;
        this.updatedAt = updatedAt;
        this.endReason = endReason;
        this.endedAt = endedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallEntry)) {
            return false;
        }
        CallEntry other = (CallEntry) obj;
        return this.id.equals(other.id) && this.deviceId.equals(other.deviceId) && this.direction.equals(other.direction)
                && this.state.equals(other.state) && this.number.equals(other.number)
                && this.numberMasked == other.numberMasked && this.revision == other.revision
                && this.startedAt.equals(other.startedAt) && this.updatedAt.equals(other.updatedAt)
                && Objects.equals(this.endReason, other.endReason) && Objects.equals(this.endedAt, other.endedAt);
    }

    public final int hashCode() {
        return Objects.hash(id, deviceId, direction, state, number, numberMasked, revision, startedAt, updatedAt,
                endReason, endedAt);
    }

    /** The number is left out: it is personal data and this text may reach the log. */
    public final String toString() {
        return "CallEntry(id=" + id + ", deviceId=" + deviceId + ", direction=" + direction + ", state=" + state
                + ", revision=" + revision + ", updatedAt=" + updatedAt + ", endReason=" + endReason + ")";
    }
}
