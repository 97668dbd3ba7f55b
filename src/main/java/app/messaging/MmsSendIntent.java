/*
 * Immutable MMS send request whose constructor enforces every input rule, so any constructed
 * instance has passed all checks. The checks run in order: non-null request id and text, valid
 * ids, 1 to 10 well-formed recipients, a trimmed, control-free text of at most 4096 UTF-8 bytes, a
 * known priority, 1 to 8 parts totalling 1 to 143360 bytes, and an expiry within TIMEOUT after
 * creation. Each failure calls Logger2.failRequirement and then throw null. equals and hashCode
 * cover all eleven fields, while toString hides the device, the recipients and the text.
 */
package app.messaging;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.arrays.CollectionUtils;

import app.calling.MmsPartData;

import app.compare.Equality;

import app.errors.Logger2;

import app.format.JsonBuilder;

import app.ranges.CharRange;

import app.text.ByteUtils;
import app.text.Strings;

import app.validation.CollectionBuilders;

public final class MmsSendIntent {

    public static final Duration TIMEOUT;
    /**
     * Priorities are matched by exact string, so "High" or " high" is rejected.
     */
    public static final Set<String> PRIORITIES = CollectionUtils.setOf(new String[]{
            "low", "normal", "high"});

    public final String ownerUserId;
    public final String requestId;
    public final String deviceId;
    /**
     * Raw list whose elements are cast to String during validation; a non-String element throws
     * ClassCastException.
     */
    public final ArrayList recipients;
    public final String text;
    public final String priority;
    public final boolean deliveryReport;
    public final boolean readReport;
    /**
     * Raw list of MmsPartData; only the lengths of their data arrays are checked here.
     */
    public final ArrayList parts;
    public final Instant createdAt;
    public final Instant expiresAt;

    /**
     * Fields are assigned first and the checks then run on the stored values; throw null raises
     * NullPointerException whenever failRequirement returns.
     */
    public MmsSendIntent(String ownerUserId, String requestId, String deviceId, ArrayList recipients,
            String text,
            String priority, boolean deliveryReport, boolean readReport, ArrayList parts,
            Instant createdAt,
            Instant expiresAt) {
        this.ownerUserId = ownerUserId;
        this.requestId = requestId;
        this.deviceId = deviceId;
        this.recipients = recipients;
        this.text = text;
        this.priority = priority;
        this.deliveryReport = deliveryReport;
        this.readReport = readReport;
        this.parts = parts;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;

        // getClass on requestId and on text throws NullPointerException for a null value before
        // any other check runs.
        requestId.getClass();
        text.getClass();
        Duration messageTimeout = MessageSendIntent.TIMEOUT;
        // Ids are validated before the recipient count, which must be 1 to 10.
        if (!(CollectionBuilders.isValidId(ownerUserId) && CollectionBuilders.isValidId(requestId)
                && CollectionBuilders.isValidId(deviceId))) {
            Logger2.failRequirement("Failed requirement.");
            throw null;
        } else if (!(1 <= recipients.size() && recipients.size() < 11)) {
            Logger2.failRequirement("Failed requirement.");
            throw null;
        } else if (!recipients.isEmpty()) {
            // each recipient: '+', a digit 1-9, then only digits
            Iterator it = recipients.iterator();
            while (it.hasNext()) {
                String recipient = (String) it.next();
                recipient.getClass();
                // The length counts the leading '+': "+1234567" is the shortest accepted recipient
                // at 8 characters, and 16 characters is the longest.
                if (!(8 <= recipient.length() && recipient.length() < 17)) {
                    Logger2.failRequirement("Failed requirement.");
                    throw null;
                } else if (!(Strings.firstOrNull(recipient) != null &&
                        Strings.firstOrNull(recipient).charValue() == '+')) {
                    Logger2.failRequirement("Failed requirement.");
                    throw null;
                } else if (!(Strings.secondOrNull(recipient) != null && new CharRange('1', '9').contains(
                        Strings.secondOrNull(recipient)))) {
                    Logger2.failRequirement("Failed requirement.");
                    throw null;
                } else {
                    String digits = Strings.drop(2, recipient);
                    for (int i = 0; i < digits.length(); i++) {
                        if (!Character.isDigit(digits.charAt(i))) {
                            Logger2.failRequirement("Failed requirement.");
                            throw null;
                        }
                    }
                }
            }
        }
        String body = this.text;
        body.getClass();
        // Text must equal Strings.trim of itself, and its UTF-8 length, not its char count, is
        // capped at 4096 bytes, so 2000 three-byte CJK characters (6000 bytes) fail.
        if (!(body.equals(Strings.trim(body).toString())) ||
                ByteUtils.toUtf8Bytes(body).length > 4096) {
            Logger2.failRequirement("Failed requirement.");
            throw null;
        }
        // Any ISO control character, including newline and tab, rejects the text.
        for (int index = 0; index < body.length(); index++) {
            if (Character.isISOControl(body.charAt(index))) {
                Logger2.failRequirement("Failed requirement.");
                throw null;
            }
        }
        if (!PRIORITIES.contains(this.priority)) {
            Logger2.failRequirement("Failed requirement.");
            throw null;
        }
        boolean withinTimeout = false;
        // Between 1 and 8 parts are required before their sizes are summed.
        if (!(1 <= this.parts.size() && this.parts.size() < 9)) {
            Logger2.failRequirement("Failed requirement.");
            throw null;
        }
        Iterator partIterator = this.parts.iterator();
        int totalSize = 0;
        while (partIterator.hasNext()) {
            MmsPartData mmsPartData = (MmsPartData) partIterator.next();
            // Sums the data lengths across all parts; the 1 to 143360 limit applies to this sum,
            // so one empty part passes if another part carries data.
            totalSize = mmsPartData.data.length + totalSize;
        }
        // 143360 is 140 × 1024, so three 50000-byte parts (150000 bytes) fail.
        if (!(1 <= totalSize && totalSize < 143361)) {
            Logger2.failRequirement("Failed requirement.");
            throw null;
        }
        Duration between = Duration.between(this.createdAt, this.expiresAt);
        // Expiry must be strictly after creation and at most TIMEOUT (60 seconds) later: a
        // 60-second window passes, while a 61-second window or equal instants fail.
        if (this.expiresAt.isAfter(this.createdAt) && between.compareTo(TIMEOUT) <= 0) {
            withinTimeout = true;
        }
        if (!withinTimeout) {
            Logger2.failRequirement("Failed requirement.");
            throw null;
        }
    }

    /**
     * Compares all eleven fields; recipients and parts use list equality, so element order
     * matters.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MmsSendIntent)) {
            return false;
        }
        MmsSendIntent mmsSendIntent = (MmsSendIntent) obj;
        if (!this.ownerUserId.equals(mmsSendIntent.ownerUserId) ||
                !Equality.areEqual(this.requestId, mmsSendIntent.requestId) ||
                !this.deviceId.equals(mmsSendIntent.deviceId) ||
                !this.recipients.equals(mmsSendIntent.recipients) ||
                !Equality.areEqual(this.text, mmsSendIntent.text) ||
                !this.priority.equals(mmsSendIntent.priority) ||
                this.deliveryReport != mmsSendIntent.deliveryReport ||
                this.readReport != mmsSendIntent.readReport ||
                !this.parts.equals(mmsSendIntent.parts) ||
                !this.createdAt.equals(mmsSendIntent.createdAt) ||
                !this.expiresAt.equals(mmsSendIntent.expiresAt)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same fields as equals with multiplier 31 through the JsonBuilder helpers, ending
     * by adding the hash of expiresAt.
     */
    public final int hashCode() {
        int result = this.ownerUserId.hashCode() * 31;
        result = JsonBuilder.hashString(this.requestId, result, 31);
        result = JsonBuilder.hashString(this.deviceId, result, 31);
        result = (this.recipients.hashCode() + result) * 31;
        result = JsonBuilder.hashString(this.text, result, 31);
        result = JsonBuilder.hashBoolean(JsonBuilder.hashBoolean(
                JsonBuilder.hashString(this.priority, result, 31), 31, this.deliveryReport), 31, this.readReport);
        result = (this.parts.hashCode() + result) * 31;
        result = JsonBuilder.hashObject(this.createdAt, result, 31);
        return this.expiresAt.hashCode() + result;
    }

    /**
     * Prints only requestId and the part count, masks deviceId and recipients, and leaves the text
     * and part data out.
     */
    public final String toString() {
        return "MMSSendIntent(requestId=" + this.requestId + ", deviceId=<protected>, " +
                "recipients=<protected>, parts=" + this.parts.size() + ")";
    }

    static {
        // Sixty-second cap on expiresAt minus createdAt, checked at the end of the constructor.
        Duration ofSeconds = Duration.ofSeconds(60);
        ofSeconds.getClass();
        TIMEOUT = ofSeconds;
    }
}
