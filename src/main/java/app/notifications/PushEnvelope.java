/*
 * Holds the fields of a push payload that PushEnvelopeParser.parseEnvelope has checked. These are
 * the schema number, an installationId that is null under schema 1, UUID strings for event, device
 * and resource, the cursor and revision as positive longs, kind, priority, and the occurredAt and
 * expiresAt instants. Equality compares all eleven fields. Hashing folds them in declaration order
 * with multiplier 31, and toString prints them in the same order.
 */
package app.notifications;

import app.text.JsonBuilder;
import java.time.Instant;

public final class PushEnvelope {
    /**
     * Stores every argument as given and runs no checks itself. Within this package, validation
     * happens in parseEnvelope before it calls this constructor.
     */
    public PushEnvelope(int schema, String installationId, String eventId, long cursor, String deviceId, String kind, String resourceId, long revision, String priority, Instant occurredAt, Instant expiresAt) {
        this.schema = schema;
        this.installationId = installationId;
        this.eventId = eventId;
        this.cursor = cursor;
        this.deviceId = deviceId;
        this.kind = kind;
        this.resourceId = resourceId;
        this.revision = revision;
        this.priority = priority;
        this.occurredAt = occurredAt;
        this.expiresAt = expiresAt;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PushEnvelope) {
            PushEnvelope pushEnvelope = (PushEnvelope) other;
            // Equals is called directly on occurredAt and expiresAt, so both must be non-null.
            // installationId can be null for schema 1 envelopes.
            return this.schema == pushEnvelope.schema && r9.j_2.a(this.installationId, pushEnvelope.installationId) && r9.j_2.a(this.eventId, pushEnvelope.eventId) && this.cursor == pushEnvelope.cursor && r9.j_2.a(this.deviceId, pushEnvelope.deviceId) && r9.j_2.a(this.kind, pushEnvelope.kind) && r9.j_2.a(this.resourceId, pushEnvelope.resourceId) && this.revision == pushEnvelope.revision && r9.j_2.a(this.priority, pushEnvelope.priority) && this.occurredAt.equals(pushEnvelope.occurredAt) && this.expiresAt.equals(pushEnvelope.expiresAt);
        }
        return false;
    }

    public final int hashCode() {
        int v = Integer.hashCode(this.schema) * 31;
        // A null installationId contributes 0, so schema 1 envelopes hash without error.
        int hashCode = this.installationId == null ? 0 : this.installationId.hashCode();
        int c = JsonBuilder.hashLong(this.cursor, JsonBuilder.hashString(this.eventId, (v + hashCode) * 31, 31), 31);
        int e = JsonBuilder.hashString(this.kind, JsonBuilder.hashString(this.deviceId, c, 31), 31);
        int c2 = JsonBuilder.hashLong(this.revision, JsonBuilder.hashString(this.resourceId, e, 31), 31);
        // expiresAt is added last without a further multiply, which closes the 31-based chain.
        return this.expiresAt.hashCode() + JsonBuilder.hashObject(this.occurredAt, JsonBuilder.hashString(this.priority, c2, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PushEnvelope(schema=");
        sb.append(this.schema);
        sb.append(", installationId=");
        sb.append(this.installationId);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", cursor=");
        sb.append(this.cursor);
        // deviceId and kind go through JsonBuilder.appendFields so the printed order stays the
        // same as the field order.
        JsonBuilder.appendFields(sb, ", deviceId=", this.deviceId, ", kind=", this.kind);
        sb.append(", resourceId=");
        sb.append(this.resourceId);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", occurredAt=");
        sb.append(this.occurredAt);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(")");
        return sb.toString();
    }

    public final int schema;
    public final String installationId;
    public final String eventId;
    public final long cursor;
    public final String deviceId;
    public final String kind;
    public final String resourceId;
    public final long revision;
    public final String priority;
    public final Instant occurredAt;
    public final Instant expiresAt;
}
