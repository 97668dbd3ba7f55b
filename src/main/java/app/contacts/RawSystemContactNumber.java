package app.contacts;

import checks.Equality;
import format.JsonBuilder;

/**
 * One number row read from the system contacts, keeping its source id, display name, label and raw
 * number.
 */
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
        if (!Equality.areEqual(this.sourceId, rawSystemContactNumber.sourceId)) {
            return false;
        }
        // displayName, label and number are dereferenced on this side, so they must be non-null;
        // only sourceId goes through Equality.
        if (!this.displayName.equals(rawSystemContactNumber.displayName)) {
            return false;
        }
        if (!this.label.equals(rawSystemContactNumber.label)) {
            return false;
        }
        return this.number.equals(rawSystemContactNumber.number);
    }

    public final int hashCode() {
        // Hash mixes all four fields in declaration order, matching the fields equals compares.
        return this.number.hashCode() + JsonBuilder.hashCombineString(this.label, JsonBuilder.hashCombineString(this.displayName, this.sourceId.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        String str = this.sourceId;
        String str2 = this.displayName;
        String str3 = this.label;
        String str4 = this.number;
        StringBuilder s = JsonBuilder.builder("RawSystemContactNumber(sourceId=", str, ", displayName=", str2, ", label=");
        s.append(str3);
        s.append(", number=");
        s.append(str4);
        s.append(")");
        return s.toString();
    }
}
