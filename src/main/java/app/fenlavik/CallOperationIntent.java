package app.fenlavik;

import collections.IndexedChar;
import collections.IndexedCharIterator;
import collections.IndexedChars;

import errors.Logger2;

import intrinsics.Equality;

import java.time.Duration;
import java.time.Instant;
import java.util.Collection;
import java.util.Iterator;

import text.Strings;

import validation.Bounds;

import workbase.JsonBuilder;

/**
 * Describes one requested call operation: answer, hangup, reject, dial or dtmf. The main
 * constructor stores every field and then rejects any invalid shape. It checks the ids, the format
 * of the optional fields, which fields each action requires, and a creation-to-expiry window of at
 * most MAX_DURATION. The masked constructor nulls selected optional arguments and always delegates
 * with sensitive set to true. equals and hashCode cover the twelve constructor values, while
 * toString prints only the request id, device id and action.
 */
public final class CallOperationIntent {
    /**
     * Required, checked with Bounds.isValidId, and also exposed as ownerUserId.
     */
    public final String sessionId;
    public final String requestId;
    public final String deviceId;
    public final String action;
    public final String callId;
    /**
     * Optional; when present it must be at least 1.
     */
    public final Long expectedRevision;
    /**
     * Non-null only in a sensitive answer; every other valid instance has it null.
     */
    public final String leaseId;
    public final Instant createdAt;
    public final Instant expiresAt;
    /**
     * Selects which rule set the constructor applies; only the sensitive form may carry
     * destination, digits or leaseId.
     */
    public final boolean sensitive;

    /**
     * A number of 1 to 32 characters, present only in a sensitive dial.
     */
    public final String destination;
    /**
     * DTMF characters, 1 to 32 long, present only in a sensitive dtmf intent.
     */
    public final String digits;
    /** The same value as sessionId, the name CallOperationDatabase reads. */
    public final String ownerUserId;
    /** The same value as expiresAt, the name CallOperationDatabase reads. */
    public final Instant submitBefore;
    /** The same value as sensitive, the name CallOperationDatabase reads. */
    public final boolean hasProtectedIntent;

    public CallOperationIntent(
        String sessionID,
        String requestID,
        String deviceID,
        String action,
        String callID,
        Long expectedRevision,
        String destination,
        String digits,
        String leaseId,
        Instant createdAt,
        Instant expiresAt,
        boolean sensitive
    ) {
        // Fields are assigned before any check because later checks read this.digits,
        // this.sensitive and the other fields rather than the parameters.
        this.sessionId = sessionID;
        this.requestId = requestID;
        this.deviceId = deviceID;
        this.action = action;
        this.callId = callID;
        this.expectedRevision = expectedRevision;
        this.destination = destination;
        this.digits = digits;
        this.leaseId = leaseId;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.sensitive = sensitive;
        this.ownerUserId = sessionID;
        this.submitBefore = expiresAt;
        this.hasProtectedIntent = sensitive;

        // The three ids are required. callID and leaseId get the same check, but only
        // when present.
        if (!Bounds.isValidId(sessionID) ||
            !Bounds.isValidId(requestID) ||
            !Bounds.isValidId(deviceID)) {
            Logger2.throwIllegalArgument("Failed requirement.");
            throw null;
        }

        if (callID != null && !Bounds.isValidId(callID)) {
            Logger2.throwIllegalArgument("Failed requirement.");
            throw null;
        }

        if (leaseId != null && !Bounds.isValidId(leaseId)) {
            Logger2.throwIllegalArgument("Failed requirement.");
            throw null;
        }

        // Zero counts as invalid: a revision of 0 fails and 1 passes.
        if (expectedRevision != null && expectedRevision <= 0L) {
            Logger2.throwIllegalArgument("Failed requirement.");
            throw null;
        }

        if (destination != null) {
            // Besides the 1 to 32 length rule, a lone '+' is refused here because the character
            // loop below would accept it as a leading plus.
            if (destination.length() <= 0 ||
                destination.length() > 32 ||
                destination.equals("+")) {
                Logger2.throwIllegalArgument("Failed requirement.");
                throw null;
            }

            IndexedChars indexedChars = Strings.withIndex(destination);
            // Iteration is skipped only when the indexed view is a Collection that reports itself
            // empty.
            if (!((Object) indexedChars instanceof Collection) ||
                !((Collection) (Object) indexedChars).isEmpty()) {
                Iterator iterator = indexedChars.iterator();

                while (true) {
                    IndexedCharIterator charIterator = (IndexedCharIterator) iterator;
                    // The loop ends based on the wrapped source iterator, while next() on the
                    // wrapper supplies each character with its index.
                    if (!charIterator.source.hasNext()) {
                        break;
                    }

                    IndexedChar indexedChar = (IndexedChar) charIterator.next();
                    int index = indexedChar.index;
                    char character = (Character) indexedChar.value;
                    // Digits, DTMF symbols, or a leading '+'
                    boolean allowed = ('0' <= character && character < ':')
                        || Strings.contains("*#ABCD", character)
                        || (character == '+' && index == 0);

                    if (!allowed) {
                        Logger2.throwIllegalArgument("Failed requirement.");
                        throw null;
                    }
                }
            }
        }

        String digitText = this.digits;
        if (digitText != null) {
            if (digitText.length() <= 0 || digitText.length() > 32) {
                Logger2.throwIllegalArgument("Failed requirement.");
                throw null;
            }

            for (int index = 0; index < digitText.length(); ++index) {
                char digit = digitText.charAt(index);
                // Same alphabet as destination but with no '+' at all: '12A#' passes and '+1'
                // fails at index 0.
                if (('0' > digit || digit >= ':') && !Strings.contains("*#ABCD", digit)) {
                    Logger2.throwIllegalArgument("Failed requirement.");
                    throw null;
                }
            }
        }

        // In the sensitive form, each action fixes which optional fields are present. answer needs
        // a call id, a revision and a lease id. hangup and reject need a call id and a revision.
        // dtmf adds dtmf digits. dial needs only a destination. Every other field must be null.
        if (this.sensitive) {
            String leaseLocal = this.leaseId;
            String dtmf = this.digits;
            String dial = this.destination;
            Long sequence = this.expectedRevision;
            String call = this.callId;
            String actionName = this.action;

            boolean valid;
            // The case value picks a candidate and equals confirms it, so an action whose hash
            // matches a listed name but whose text differs is still rejected. A null action throws
            // here because hashCode is called on it.
            switch (actionName.hashCode()) {
                case -1412808770:
                    // answer is the only action whose sensitive form requires a lease id.
                    valid = actionName.equals("answer")
                        && call != null
                        && sequence != null
                        && dial == null
                        && dtmf == null
                        && leaseLocal != null;
                    break;
                case -1224574323:
                    valid = actionName.equals("hangup")
                        && call != null
                        && sequence != null
                        && dial == null
                        && dtmf == null
                        && leaseLocal == null;
                    break;
                case -934710369:
                    valid = actionName.equals("reject")
                        && call != null
                        && sequence != null
                        && dial == null
                        && dtmf == null
                        && leaseLocal == null;
                    break;
                case 3083120:
                    // For example, a sensitive dial with destination '+123' and no call id,
                    // revision, digits or lease id passes; adding a call id makes it fail.
                    valid = actionName.equals("dial")
                        && call == null
                        && sequence == null
                        && dial != null
                        && dtmf == null
                        && leaseLocal == null;
                    break;
                case 3094057:
                    valid = actionName.equals("dtmf")
                        && call != null
                        && sequence != null
                        && dial == null
                        && dtmf != null
                        && leaseLocal == null;
                    break;
                default:
                    valid = false;
                    break;
            }

            if (!valid) {
                Logger2.throwIllegalArgument("Failed requirement.");
                throw null;
            }
        } else {
            // The non-sensitive form never carries a dial number, DTMF digits or a destination.
            // Only the call id and revision pairing per action is checked.
            Long sequence = this.expectedRevision;
            String call = this.callId;
            // leaseId is refused here too, so a non-sensitive answer carries no lease id even
            // though the sensitive answer requires one.
            if (this.destination != null
                || this.digits != null
                || this.leaseId != null) {
                Logger2.throwIllegalArgument("Failed requirement.");
                throw null;
            }
            String actionName = this.action;

            boolean valid;
            switch (actionName.hashCode()) {
                case -1412808770:
                    valid = actionName.equals("answer") && call != null && sequence != null;
                    break;
                case -1224574323:
                    valid = actionName.equals("hangup") && call != null && sequence != null;
                    break;
                case -934710369:
                    valid = actionName.equals("reject") && call != null && sequence != null;
                    break;
                case 3083120:
                    // dial needs no call id or revision; in this form it then carries no
                    // destination at all.
                    valid = actionName.equals("dial") && call == null && sequence == null;
                    break;
                case 3094057:
                    valid = actionName.equals("dtmf") && call != null && sequence != null;
                    break;
                default:
                    valid = false;
                    break;
            }

            if (!valid) {
                Logger2.throwIllegalArgument("Failed requirement.");
                throw null;
            }
        }

        // Checked last, after all field rules. Expiry equal to creation fails, creation plus 60 s
        // passes, and creation plus 60.001 s fails. Both instants must be non-null.
        if (!this.expiresAt.isAfter(this.createdAt) ||
            Duration.between(this.createdAt, this.expiresAt).compareTo(MAX_DURATION) > 0) {
            Logger2.throwIllegalArgument("Failed requirement.");
            throw null;
        }
    }

    // Bits 0x10..0x100 of the mask reset the matching optional argument to null
    public CallOperationIntent(
        String sessionID,
        String requestID,
        String deviceID,
        String action,
        String callID,
        Long expectedRevision,
        String destination,
        String digits,
        String leaseId,
        Instant createdAt,
        Instant expiresAt,
        int defaultsMask
    ) {
        // Always builds the sensitive form, and mask bits outside 16..256 have no effect. For
        // example, a mask of 48 (16|32) drops callID and expectedRevision, as a sensitive dial
        // requires.
        this(
            sessionID,
            requestID,
            deviceID,
            action,
            (defaultsMask & 16) != 0 ? null : callID,
            (defaultsMask & 32) != 0 ? null : expectedRevision,
            (defaultsMask & 64) != 0 ? null : destination,
            (defaultsMask & 128) != 0 ? null : digits,
            (defaultsMask & 256) != 0 ? null : leaseId,
            createdAt,
            expiresAt,
            true
        );
    }

    /**
     * Being static, it is set when the class initializes, so it is ready before any constructor
     * reads it even though it is declared below them.
     */
    public static final Duration MAX_DURATION = java.time.Duration.ofSeconds(60L);

    /** The lifetime CallController2 gives a new intent: the longest allowed. */
    public static final Duration DEFAULT_TTL = MAX_DURATION;

    /** CallController2 checks an owner id before it touches the store, with the store's own rule. */
    public static boolean isValidSessionId(String sessionId) {
        // A null id returns false without reaching Bounds.isValidId.
        return sessionId != null && Bounds.isValidId(sessionId);
    }

    /**
     * The ownerUserId, submitBefore and hasProtectedIntent copies are left out because the
     * constructor always sets them from fields that are compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CallOperationIntent)) {
            return false;
        } else {
            CallOperationIntent that = (CallOperationIntent) other;
            if (!Equality.areEqual(this.sessionId, that.sessionId)) {
                return false;
            } else if (!Equality.areEqual(this.requestId, that.requestId)) {
                return false;
            } else if (!Equality.areEqual(this.deviceId, that.deviceId)) {
                return false;
            } else if (!Equality.areEqual(this.action, that.action)) {
                return false;
            } else if (!Equality.areEqual(this.callId, that.callId)) {
                return false;
            } else if (!Equality.areEqual(this.expectedRevision, that.expectedRevision)) {
                return false;
            } else if (!Equality.areEqual(this.destination, that.destination)) {
                return false;
            } else if (!Equality.areEqual(this.digits, that.digits)) {
                return false;
            } else if (!Equality.areEqual(this.leaseId, that.leaseId)) {
                return false;
            } else if (!Equality.areEqual(this.createdAt, that.createdAt)) {
                return false;
            } else if (!Equality.areEqual(this.expiresAt, that.expiresAt)) {
                return false;
            } else {
                return this.sensitive == that.sensitive;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, a null optional field adds 0,
        // and the sensitive flag is added last without a multiply. Hashing the same fields that
        // equals compares keeps equal intents hashing equally.
        int hash = this.sessionId.hashCode() * 31;
        hash = JsonBuilder.hashString(this.requestId, hash, 31);
        hash = JsonBuilder.hashString(this.deviceId, hash, 31);
        hash = JsonBuilder.hashString(this.action, hash, 31);

        String callId = this.callId;
        hash = (hash + (callId == null ? 0 : callId.hashCode())) * 31;

        Long revision = this.expectedRevision;
        hash = (hash + (revision == null ? 0 : revision.hashCode())) * 31;

        String dial = this.destination;
        hash = (hash + (dial == null ? 0 : dial.hashCode())) * 31;

        String dtmf = this.digits;
        hash = (hash + (dtmf == null ? 0 : dtmf.hashCode())) * 31;

        String leaseId = this.leaseId;
        hash = (hash + (leaseId != null ? leaseId.hashCode() : 0)) * 31;

        hash = JsonBuilder.hashObject(this.createdAt, hash, 31);
        hash = JsonBuilder.hashObject(this.expiresAt, hash, 31);
        return Boolean.hashCode(this.sensitive) + hash;
    }

    @Override
    public final String toString() {
        // Session id, call id, revision, destination, digits, lease id and both instants are left
        // out. The sensitive flag is printed as fixed text, so a log line shows neither the
        // payload nor which form the intent has.
        return JsonBuilder.appendToString(
            JsonBuilder.concatToBuilder(
                "CallOperationIntent(requestId=",
                this.requestId,
                ", deviceId=",
                this.deviceId,
                ", action="
            ),
            this.action,
            ", sensitive=<redacted>)"
        );
    }
}
