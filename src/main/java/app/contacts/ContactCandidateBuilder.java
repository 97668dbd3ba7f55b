/*
 * Accumulates one contact candidate: sourceId and displayName are fixed at construction, and
 * callers fill the final but mutable numbers and normalized collections afterwards. numbers is an
 * ArrayList that keeps every entry in order, repeats included. normalized is a LinkedHashSet that
 * keeps first-insertion order and drops repeats. equals and hashCode cover all four fields, so
 * their results change as the collections grow. An instance should not be changed while it sits in
 * a hashed collection.
 */
package app.contacts;

import app.calling.Utils;
import checks.Equality;
import format.JsonBuilder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ContactCandidateBuilder {
    public final String sourceId;
    public final String displayName;
    public final List numbers;
    public final Set normalized;

    public ContactCandidateBuilder(String sourceId, String displayName) {
        this.sourceId = sourceId;
        this.displayName = displayName;
        this.numbers = new ArrayList();
        this.normalized = new LinkedHashSet();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactCandidateBuilder)) {
            return false;
        }
        ContactCandidateBuilder contactCandidateBuilder = (ContactCandidateBuilder) obj;
        if (!Equality.areEqual(this.sourceId, contactCandidateBuilder.sourceId)) {
            return false;
        }
        if (!Equality.areEqual(this.displayName, contactCandidateBuilder.displayName)) {
            return false;
        }
        if (!Equality.areEqual(this.numbers, contactCandidateBuilder.numbers)) {
            return false;
        }
        if (!Equality.areEqual(this.normalized, contactCandidateBuilder.normalized)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from sourceId times 31, then folds in displayName and then numbers with
        // multiplier 31, and finally adds the set's hash. sourceId must be non-null here.
        int hash = JsonBuilder.hashCombineString(this.displayName, this.sourceId.hashCode() * 31, 31);
        return this.normalized.hashCode() + Utils.hashCombineList(this.numbers, hash, 31);
    }

    public final String toString() {
        StringBuilder s = JsonBuilder.builder("CandidateBuilder(sourceId=", this.sourceId, ", displayName=", this.displayName, ", numbers=");
        s.append(this.numbers);
        s.append(", normalized=");
        s.append(this.normalized);
        s.append(")");
        return s.toString();
    }
}
