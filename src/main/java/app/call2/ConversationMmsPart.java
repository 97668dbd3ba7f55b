/*
 * Pairs a media key with its MMS part as a value object. Equality and hash code combine both
 * fields, and the string form labels the pair ConversationMMSPart.
 */
package app.call2;

import app.mms.MediaKey;
import app.calling.MmsPart;

public final class ConversationMmsPart {
    public final MediaKey key;
    public final MmsPart part;

    public ConversationMmsPart(MediaKey key, MmsPart part) {
        this.key = key;
        this.part = part;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConversationMmsPart) {
                ConversationMmsPart mmsPart = (ConversationMmsPart) other;
                // Both fields are dereferenced here and in hashCode, so key and part must be
                // non-null.
                if (key.equals(mmsPart.key) && part.equals(mmsPart.part)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Key hash times 31 plus part hash; for example, hashes 2 and 5 give 67. Large values wrap
        // around silently in int arithmetic.
        int result = key.hashCode() * 31;
        return part.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ConversationMMSPart(key=" + key + ", part=" + part + ")";
    }
}
