/*
 * Turns a raw push data map into a PushEnvelope, or null when any check fails. The schema value
 * decides the allowed key set. Schema 1 must have exactly ALLOWED_KEYS. Schema 2 must match a set
 * built from ALLOWED_KEYS and installation_id, and installation_id must be a canonical UUID. Then
 * come checks on priority, kind, lifetime and UUID fields, and cursor and revision must match
 * POSITIVE_INT_PATTERN. The first failure ends parsing.
 */
package app.notifications;

import app.checks.Requirements;
import java.time.Duration;
import java.time.Instant;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public abstract class PushEnvelopeParser {
    static {
        // These ten keys form the complete key set a schema 1 payload must carry, so any missing
        // or extra key rejects it.
        Set v = d9.j_2.M0(new String[]{"schema", "event_id", "cursor", "device_id", "kind", "resource_id", "revision", "priority", "occurred_at", "expires_at"});
        ALLOWED_KEYS = v;
        // Allows 1 to 19 digits with no leading zero, so "42" passes while "0", "042" and "-5"
        // fail. A 19-digit value above Long.MAX_VALUE still matches, but Long.parseLong then
        // throws and the result is null.
        POSITIVE_INT_PATTERN = new z9.h_2("^[1-9][0-9]{0,18}$");
        // Requires two dot-separated parts, each a lowercase letter followed by up to 30 lowercase
        // letters, digits or underscores. "call.updated" fits, while "Call.updated" and "call" do
        // not.
        KIND_PATTERN = new z9.h_2("^[a-z][a-z0-9_]{0,30}\\.[a-z][a-z0-9_]{0,30}$");
    }

    // Returns null when the payload fails any validation step.
    public static final PushEnvelope parseEnvelope(Map data) {
        String installationId;
        try {
            // Schema is read before anything else because it decides which key set is valid. A
            // non-numeric value makes parseInt throw, and the catch turns that into null.
            String vStr = (String) d9.z_2.J("schema", data);
            int v = Integer.parseInt(vStr);
            switch (v) {
                case 1:
                    installationId = null;
                    // Under schema 1 the key set must equal ALLOWED_KEYS exactly, and
                    // installationId stays null.
                    if (!r9.j_2.a(data.keySet(), ALLOWED_KEYS)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    break;
                case 2:
                    if (!r9.j_2.a(data.keySet(), d9.c0_2.g0(ALLOWED_KEYS, "installation_id"))) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    installationId = (String) d9.z_2.J("installation_id", data);
                    requireUuid(installationId);
                    break;
                default:
                    // Any schema number other than 1 or 2 lands in the catch and gives null.
                    throw new IllegalStateException("unsupported schema");
            }
            String priority = (String) d9.z_2.J("priority", data);
            // Only the priorities normal and incoming_call can pass. Every other value falls to
            // the else branch.
            if (r9.j_2.a(priority, "normal") || r9.j_2.a(priority, "incoming_call")) {
                String kind = (String) d9.z_2.J("kind", data);
                if (!KIND_PATTERN.c(kind)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // An incoming_call envelope is valid only with kind call.updated.
                if (r9.j_2.a(priority, "incoming_call") && !kind.equals("call.updated")) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Instant occurredAt = Instant.parse((CharSequence) d9.z_2.J("occurred_at", data));
                Instant expiresAt = Instant.parse((CharSequence) d9.z_2.J("expires_at", data));
                // The gap from occurredAt to expiresAt must be exactly 45 seconds for
                // incoming_call and exactly 15 minutes for normal. A 900-second gap passes a
                // normal envelope, and 899 or 901 seconds fails it.
                Duration expectedTtl = r9.j_2.a(priority, "incoming_call") ? Duration.ofSeconds(45L) : Duration.ofMinutes(15L);
                Duration between = Duration.between(occurredAt, expiresAt);
                if (!r9.j_2.a(between, expectedTtl)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String eventId = (String) d9.z_2.J("event_id", data);
                requireUuid(eventId);
                String cursorStr = (String) d9.z_2.J("cursor", data);
                // The same pattern checks both cursor and revision, so each must be a positive
                // decimal without leading zeros.
                z9.h_2 pattern = POSITIVE_INT_PATTERN;
                if (!pattern.c(cursorStr)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                long cursor = Long.parseLong(cursorStr);
                String deviceId = (String) d9.z_2.J("device_id", data);
                requireUuid(deviceId);
                String resourceId = (String) d9.z_2.J("resource_id", data);
                requireUuid(resourceId);
                String revisionStr = (String) d9.z_2.J("revision", data);
                if (!pattern.c(revisionStr)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                long revision = Long.parseLong(revisionStr);
                return new PushEnvelope(v, installationId, eventId, cursor, deviceId, kind, resourceId, revision, priority, occurredAt, expiresAt);
            } else {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } catch (Throwable t) {
            return null;
        }
    }

    // Accepts only the canonical string form of a UUID.
    public static final void requireUuid(String specimen) {
        UUID uuid = UUID.fromString(specimen);
        boolean valid = r9.j_2.a(uuid.toString(), specimen);
        if (!valid) {
            Requirements.fail("Failed requirement.");
        }
    }

    public static final Set ALLOWED_KEYS;
    public static final z9.h_2 POSITIVE_INT_PATTERN;
    public static final z9.h_2 KIND_PATTERN;
}
