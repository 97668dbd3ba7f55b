/*
 * Immutable candidate built from a source id, a display name and a list of numbers. It also serves
 * as a PendingItem whose payload is the object itself.
 */
package app.contacts;

import checks.Equality;
import format.JsonBuilder;

import java.util.ArrayList;

public final class SystemContactCandidate implements PendingItem {
    public final String sourceId;
    public final String displayName;
    /**
     * The ArrayList is stored as passed in, so changes its owner makes later alter equals,
     * hashCode and the payload.
     */
    public final ArrayList numbers;

    public SystemContactCandidate(String sourceId, String displayName, ArrayList arrayList) {
        this.sourceId = sourceId;
        this.displayName = displayName;
        this.numbers = arrayList;
    }

    /** As a PendingItem of the contact import (SuspendTask case 13): keyed by its source id, sent whole. */
    @Override
    public String getKey() {
        return sourceId;
    }

    @Override
    public Object getPayload() {
        // Returning this means the payload shares the same numbers list as the candidate rather
        // than a snapshot of it.
        return this;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemContactCandidate)) {
            return false;
        }
        SystemContactCandidate systemContactCandidate = (SystemContactCandidate) obj;
        if (!Equality.areEqual(this.sourceId, systemContactCandidate.sourceId)) {
            return false;
        }
        if (!Equality.areEqual(this.displayName, systemContactCandidate.displayName)) {
            return false;
        }
        return this.numbers.equals(systemContactCandidate.numbers);
    }

    public final int hashCode() {
        // Starts from sourceId times 31, folds in displayName through
        // JsonBuilder.hashCombineString and adds the hash of the numbers list. sourceId must be
        // non-null here.
        return this.numbers.hashCode() + JsonBuilder.hashCombineString(this.displayName, this.sourceId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder s = JsonBuilder.builder("SystemContactCandidate(sourceId=", this.sourceId, ", displayName=", this.displayName, ", numbers=");
        s.append(this.numbers);
        s.append(")");
        return s.toString();
    }
}
