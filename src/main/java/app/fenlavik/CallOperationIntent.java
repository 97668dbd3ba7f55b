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
 * A call operation request whose constructor enforces every rule below. Any instance that exists
 * has passed them all.
 */
public final class CallOperationIntent {
    public final String sessionId;
    public final String requestId;
    public final String deviceId;
    public final String action;
    public final String leaseId;
    public final Long sequenceNumber;
    public final String destinationNumber;
    public final Instant createdAt;
    public final Instant expiresAt;
    public final boolean sensitive;

    public final String dialNumber;
    public final String dtmfDigits;

    public CallOperationIntent(
        String sessionID,
        String requestID,
        String deviceID,
        String action,
        String leaseID,
        Long sequenceNumber,
        String dialNumber,
        String dtmfDigits,
        String destinationNumber,
        Instant createdAt,
        Instant expiresAt,
        boolean sensitive
    ) {
        this.sessionId = sessionID;
        this.requestId = requestID;
        this.deviceId = deviceID;
        this.action = action;
        this.leaseId = leaseID;
        this.sequenceNumber = sequenceNumber;
        this.dialNumber = dialNumber;
        this.dtmfDigits = dtmfDigits;
        this.destinationNumber = destinationNumber;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.sensitive = sensitive;

        // The three ids are required. leaseID and destinationNumber get the same check, but only
        // when present.
        if (!Bounds.isValidId(sessionID) ||
            !Bounds.isValidId(requestID) ||
            !Bounds.isValidId(deviceID)) {
            Logger2.throwIllegalArgument("Failed requirement.");
            // Reached only if the call above returns. throw null then raises NullPointerException,
            // so construction still never succeeds.
            throw null;
        }

        if (leaseID != null && !Bounds.isValidId(leaseID)) {
            Logger2.throwIllegalArgument("Failed requirement.");
            throw null;
        }

        if (destinationNumber != null && !Bounds.isValidId(destinationNumber)) {
            Logger2.throwIllegalArgument("Failed requirement.");
            throw null;
        }

        // A sequence number may be absent, but if present it must be at least 1. Zero and
        // negatives are rejected.
        if (sequenceNumber != null && sequenceNumber <= 0L) {
            Logger2.throwIllegalArgument("Failed requirement.");
            throw null;
        }

        // A dial number is 1 to 32 chars and not a lone "+". For example, "+12*#" passes, while
        // "1+2" fails because '+' is allowed only at index 0.
        if (dialNumber != null) {
            if (dialNumber.length() <= 0 ||
                dialNumber.length() > 32 ||
                dialNumber.equals("+")) {
                Logger2.throwIllegalArgument("Failed requirement.");
                throw null;
            }

            IndexedChars indexedChars = Strings.withIndex(dialNumber);
            // The isEmpty check only short-circuits an empty collection, which cannot occur
            // because length 0 was rejected above.
            if (!((Object) indexedChars instanceof Collection) ||
                !((Collection) (Object) indexedChars).isEmpty()) {
                Iterator iterator = indexedChars.iterator();

                while (true) {
                    IndexedCharIterator charIterator = (IndexedCharIterator) iterator;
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

        String digits = this.dtmfDigits;
        if (digits != null) {
            // DTMF digits are 1 to 32 chars with no '+' allowed anywhere.
            if (digits.length() <= 0 || digits.length() > 32) {
                Logger2.throwIllegalArgument("Failed requirement.");
                throw null;
            }

            for (int index = 0; index < digits.length(); ++index) {
                char digit = digits.charAt(index);
                // ':' directly follows '9', so the first test is true for anything outside
                // '0'..'9'.
                if (('0' > digit || digit >= ':') && !Strings.contains("*#ABCD", digit)) {
                    Logger2.throwIllegalArgument("Failed requirement.");
                    throw null;
                }
            }
        }

        // In the sensitive form, each action fixes which optional fields are present. answer needs
        // a lease, a sequence and a destination. hangup and reject need a lease and a sequence.
        // dtmf adds dtmf digits. dial needs only a dial number. Every other field must be null.
        if (this.sensitive) {
            String destination = this.destinationNumber;
            String dtmf = this.dtmfDigits;
            String dial = this.dialNumber;
            Long sequence = this.sequenceNumber;
            String lease = this.leaseId;
            String actionName = this.action;

            boolean valid;
            // The hash picks a case and equals() confirms the text, so a colliding string is still
            // invalid. A null action throws NullPointerException here.
            switch (actionName.hashCode()) {
                case -1412808770:
                    valid = actionName.equals("answer")
                        && lease != null
                        && sequence != null
                        && dial == null
                        && dtmf == null
                        && destination != null;
                    break;
                case -1224574323:
                    valid = actionName.equals("hangup")
                        && lease != null
                        && sequence != null
                        && dial == null
                        && dtmf == null
                        && destination == null;
                    break;
                case -934710369:
                    valid = actionName.equals("reject")
                        && lease != null
                        && sequence != null
                        && dial == null
                        && dtmf == null
                        && destination == null;
                    break;
                case 3083120:
                    valid = actionName.equals("dial")
                        && lease == null
                        && sequence == null
                        && dial != null
                        && dtmf == null
                        && destination == null;
                    break;
                case 3094057:
                    valid = actionName.equals("dtmf")
                        && lease != null
                        && sequence != null
                        && dial == null
                        && dtmf != null
                        && destination == null;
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
            // Only the lease and sequence pairing per action is checked.
            Long sequence = this.sequenceNumber;
            String lease = this.leaseId;
            if (this.dialNumber != null
                || this.dtmfDigits != null
                || this.destinationNumber != null) {
                Logger2.throwIllegalArgument("Failed requirement.");
                throw null;
            }
            String actionName = this.action;

            boolean valid;
            switch (actionName.hashCode()) {
                case -1412808770:
                    valid = actionName.equals("answer") && lease != null && sequence != null;
                    break;
                case -1224574323:
                    valid = actionName.equals("hangup") && lease != null && sequence != null;
                    break;
                case -934710369:
                    valid = actionName.equals("reject") && lease != null && sequence != null;
                    break;
                case 3083120:
                    valid = actionName.equals("dial") && lease == null && sequence == null;
                    break;
                case 3094057:
                    valid = actionName.equals("dtmf") && lease != null && sequence != null;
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

        // expiresAt must be strictly after createdAt and at most 60 s later. For example, +60 s
        // passes, while +0 s and +61 s fail. A null instant throws NullPointerException.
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
        String leaseID,
        Long sequenceNumber,
        String dialNumber,
        String dtmfDigits,
        String destinationNumber,
        Instant createdAt,
        Instant expiresAt,
        int defaultsMask
    ) {
        // Always builds the sensitive form, and mask bits outside 16..256 have no effect. For
        // example, a mask of 48 (16|32) drops leaseID and sequenceNumber, as a sensitive dial
        // requires.
        this(
            sessionID,
            requestID,
            deviceID,
            action,
            (defaultsMask & 16) != 0 ? null : leaseID,
            (defaultsMask & 32) != 0 ? null : sequenceNumber,
            (defaultsMask & 64) != 0 ? null : dialNumber,
            (defaultsMask & 128) != 0 ? null : dtmfDigits,
            (defaultsMask & 256) != 0 ? null : destinationNumber,
            createdAt,
            expiresAt,
            true
        );
    }

    public static final Duration MAX_DURATION = java.time.Duration.ofSeconds(60L);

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
            } else if (!Equality.areEqual(this.leaseId, that.leaseId)) {
                return false;
            } else if (!Equality.areEqual(this.sequenceNumber, that.sequenceNumber)) {
                return false;
            } else if (!Equality.areEqual(this.dialNumber, that.dialNumber)) {
                return false;
            } else if (!Equality.areEqual(this.dtmfDigits, that.dtmfDigits)) {
                return false;
            } else if (!Equality.areEqual(this.destinationNumber, that.destinationNumber)) {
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
        // Fields are hashed in the same order equals compares them. A null optional field
        // contributes 0, keeping equal objects' hashes equal.
        int hash = this.sessionId.hashCode() * 31;
        hash = JsonBuilder.hashString(this.requestId, hash, 31);
        hash = JsonBuilder.hashString(this.deviceId, hash, 31);
        hash = JsonBuilder.hashString(this.action, hash, 31);

        String lease = this.leaseId;
        hash = (hash + (lease == null ? 0 : lease.hashCode())) * 31;

        Long sequence = this.sequenceNumber;
        hash = (hash + (sequence == null ? 0 : sequence.hashCode())) * 31;

        String dial = this.dialNumber;
        hash = (hash + (dial == null ? 0 : dial.hashCode())) * 31;

        String dtmf = this.dtmfDigits;
        hash = (hash + (dtmf == null ? 0 : dtmf.hashCode())) * 31;

        String destination = this.destinationNumber;
        hash = (hash + (destination != null ? destination.hashCode() : 0)) * 31;

        hash = JsonBuilder.hashObject(this.createdAt, hash, 31);
        hash = JsonBuilder.hashObject(this.expiresAt, hash, 31);
        // sensitive is added last without a further multiply by 31.
        return Boolean.hashCode(this.sensitive) + hash;
    }

    @Override
    public final String toString() {
        // Only requestId, deviceId and action are printed. Session, lease, numbers, digits and
        // times never appear, and the flag is shown as a fixed placeholder.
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
