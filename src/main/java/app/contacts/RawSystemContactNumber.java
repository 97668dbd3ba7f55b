/*
 * Immutable record of a source id, display name, label and number string. Two records are equal
 * only when all four values match.
 */
package app.contacts;

import checks.Equality;
import format.JsonBuilder;

public final class RawSystemContactNumber {
    public final String sourceId;
    public final String displayName;
    public final String label;
    public final String number;

    public RawSystemContactNumber(String sourceId, String displayName, String label, String number) {
        this.sourceId = sourceId;
        this.displayName = displayName;
        this.label = label;
        this.number = number;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawSystemContactNumber)) {
            return false;
        }
        RawSystemContactNumber rawSystemContactNumber = (RawSystemContactNumber) obj;
        // sourceId goes through Equality.areEqual, while the other three fields use equals
        // directly, so those three must be non-null on this side.
        if (!Equality.areEqual(this.sourceId, rawSystemContactNumber.sourceId)) {
            return false;
        }
        if (!this.displayName.equals(rawSystemContactNumber.displayName)) {
            return false;
        }
        if (!this.label.equals(rawSystemContactNumber.label)) {
            return false;
        }
        return this.number.equals(rawSystemContactNumber.number);
    }

    public final int hashCode() {
        // Starts from sourceId times 31 and folds in displayName and then label through
        // JsonBuilder.hashCombineString with multiplier 31. number's hash is added last. sourceId
        // must be non-null here.
        return this.number.hashCode() + JsonBuilder.hashCombineString(this.label, JsonBuilder.hashCombineString(this.displayName, this.sourceId.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder s = JsonBuilder.builder("RawSystemContactNumber(sourceId=", this.sourceId, ", displayName=", this.displayName, ", label=");
        s.append(this.label);
        s.append(", number=");
        s.append(this.number);
        s.append(")");
        return s.toString();
    }
}
