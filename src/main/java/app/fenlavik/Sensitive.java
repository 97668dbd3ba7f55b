/*
 * Holds a destination, DTMF digits and a lease id, any of which may be null, with value equality
 * over all three.
 */
package app.fenlavik;

import intrinsics.Equality;

public final class Sensitive {
    public final String destination;
    public final String digits;
    public final String leaseId;

    /**
     * Nothing is checked, so any combination, including all null, is accepted.
     */
    public Sensitive(String destination, String digits, String leaseId) {
        this.destination = destination;
        this.digits = digits;
        this.leaseId = leaseId;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares destination, then digits, then lease id, stopping at the first difference.
        if (this == other) {
            return true;
        } else if (!(other instanceof Sensitive)) {
            return false;
        } else {
            Sensitive that = (Sensitive)other;
            if (!Equality.areEqual(this.destination, that.destination)) {
                return false;
            } else if (!Equality.areEqual(this.digits, that.digits)) {
                return false;
            } else {
                return Equality.areEqual(this.leaseId, that.leaseId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines as (destination * 31 + digits) * 31 + lease, counting null as 0, so an all-null
        // instance hashes to 0.
        String value = this.destination;
        int leaseHash = 0;
        int destinationHash;
        if (value == null) {
            destinationHash = 0;
        } else {
            destinationHash = value.hashCode();
        }

        value = this.digits;
        int digitsHash;
        if (value == null) {
            digitsHash = 0;
        } else {
            digitsHash = value.hashCode();
        }

        value = this.leaseId;
        if (value != null) {
            leaseHash = value.hashCode();
        }

        return (digitsHash + destinationHash * 31) * 31 + leaseHash;
    }

    @Override
    public final String toString() {
        // Prints all three values as they are, whereas CallOperationIntent.toString leaves them
        // out.
        return "Sensitive(destination=" + this.destination + ", digits=" + this.digits + ", leaseId=" + this.leaseId + ")";
    }
}
