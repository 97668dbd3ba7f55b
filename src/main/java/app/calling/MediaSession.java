/*
 * Immutable record of a media session for one call on one device: session id, state, revision,
 * created and updated times, an optional expiry and an optional IceConfig. Equality and hashing
 * cover all nine fields, with only expiresAt and ice allowed to be null; the other seven are
 * dereferenced and must be non-null. Unlike AnswerLease, toString prints every field.
 */
package app.calling;

import app.runtime.Equality;
import app.util.JsonBuilder;
import java.time.Instant;

public final class MediaSession {
    public final String callId;
    public final Instant createdAt;
    public final String deviceId;
    public final Instant expiresAt;
    /**
     * May be null, and getIce returns it as stored, so callers must handle a session without ICE
     * configuration.
     */
    public final IceConfig ice;
    public final long revision;
    public final String sessionId;
    public final String state;
    public final Instant updatedAt;

    public MediaSession(String sessionId, String deviceId, String callId, String state, long revision, Instant createdAt, Instant updatedAt, Instant expiresAt, IceConfig ice) {
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.callId = callId;
        this.state = state;
        this.revision = revision;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.expiresAt = expiresAt;
        this.ice = ice;
    }

    public final IceConfig getIce() {
        return this.ice;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaSession) {
                MediaSession mediaSession = (MediaSession) obj;
                // expiresAt and ice use null-tolerant comparison, so two sessions that both lack
                // them still match on those fields.
                if (this.sessionId.equals(mediaSession.sessionId) && this.deviceId.equals(mediaSession.deviceId) && this.callId.equals(mediaSession.callId) && this.state.equals(mediaSession.state) && this.revision == mediaSession.revision && this.createdAt.equals(mediaSession.createdAt) && this.updatedAt.equals(mediaSession.updatedAt) && Equality.areEqual(this.expiresAt, mediaSession.expiresAt) && Equality.areEqual(this.ice, mediaSession.ice)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The seven non-null fields are chained from sessionId to updatedAt with multiplier 31
        // through the JsonBuilder helpers.
        int hashCombineInstant = JsonBuilder.hashCombineInstant(this.updatedAt, JsonBuilder.hashCombineInstant(this.createdAt, JsonBuilder.hashCombineLong(this.revision, JsonBuilder.hashCombineString(this.state, JsonBuilder.hashCombineString(this.callId, JsonBuilder.hashCombineString(this.deviceId, this.sessionId.hashCode() * 31, 31), 31), 31), 31), 31), 31);
        Instant instant = this.expiresAt;
        // A null expiresAt adds 0, then the sum is multiplied by 31 before ice is added, so the
        // two nullable fields occupy different positions in the hash.
        int hashCode = (hashCombineInstant + (instant == null ? 0 : instant.hashCode())) * 31;
        IceConfig iceConfig = this.ice;
        return hashCode + (iceConfig != null ? iceConfig.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder startBuilder = JsonBuilder.startBuilder("MediaSession(sessionId=", this.sessionId, ", deviceId=", this.deviceId, ", callId=");
        // appendFields continues the text with callId, the state label, the state and the revision
        // label in that order.
        JsonBuilder.appendFields(startBuilder, this.callId, ", state=", this.state, ", revision=");
        startBuilder.append(this.revision);
        startBuilder.append(", createdAt=");
        startBuilder.append(this.createdAt);
        startBuilder.append(", updatedAt=");
        startBuilder.append(this.updatedAt);
        startBuilder.append(", expiresAt=");
        // A null expiresAt or ice prints as "null", since StringBuilder.append writes that for a
        // null object.
        startBuilder.append(this.expiresAt);
        startBuilder.append(", ice=");
        startBuilder.append(this.ice);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
