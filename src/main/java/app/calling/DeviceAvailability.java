/*
 * Immutable snapshot of a device's availability: a state string plus four flags for messages,
 * media, calls and audio. isKnown is the only derived query, and equality, hashing and text cover
 * all five fields.
 */
package app.calling;

import app.util.JsonBuilder;

public final class DeviceAvailability {
    public final boolean audioAvailable;
    public final boolean callsAvailable;

    public final boolean mediaAvailable;

    public final boolean messagesAvailable;

    /**
     * Must be non-null, since isKnown, equals and hashCode all dereference it.
     */
    public final String state;

    public DeviceAvailability(String state, boolean messagesAvailable, boolean mediaAvailable, boolean callsAvailable, boolean audioAvailable) {
        this.state = state;
        this.messagesAvailable = messagesAvailable;
        this.mediaAvailable = mediaAvailable;
        this.callsAvailable = callsAvailable;
        this.audioAvailable = audioAvailable;
    }

    public final boolean isKnown() {
        // Only the exact, case-sensitive string "unknown" makes this false; any other state value
        // counts as known.
        return !this.state.equals("unknown");
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeviceAvailability) {
                DeviceAvailability deviceAvailability = (DeviceAvailability) obj;
                if (this.state.equals(deviceAvailability.state) && this.messagesAvailable == deviceAvailability.messagesAvailable && this.mediaAvailable == deviceAvailability.mediaAvailable && this.callsAvailable == deviceAvailability.callsAvailable && this.audioAvailable == deviceAvailability.audioAvailable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The state's hash seeds the chain, messages, media and calls are folded in with
        // multiplier 31, and audio's Boolean hash is added last without a further multiply.
        return Boolean.hashCode(this.audioAvailable) + JsonBuilder.hashCombineBoolean(JsonBuilder.hashCombineBoolean(JsonBuilder.hashCombineBoolean(this.state.hashCode() * 31, 31, this.messagesAvailable), 31, this.mediaAvailable), 31, this.callsAvailable);
    }

    public final String toString() {
        // Labels are shortened to messages, media, calls and audio instead of the full field
        // names.
        return "DeviceAvailability(state=" + this.state + ", messages=" + this.messagesAvailable + ", media=" + this.mediaAvailable + ", calls=" + this.callsAvailable + ", audio=" + this.audioAvailable + ")";
    }
}
