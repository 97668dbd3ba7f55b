package app.calling;

/**
 * One number of a contact as the server returns it: the label, the number as typed and its
 * normalised form (E.164, or short:CN:10086 for a short code), which identifies the number.
 */
public final class ContactInfo {
    public final String label;
    public final String number;
    public final String normalized;

    public ContactInfo(String label, String number, String normalized) {
        this.label = label;
        this.number = number;
        this.normalized = normalized;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactInfo)) {
            return false;
        }
        ContactInfo that = (ContactInfo) other;
        return this.label.equals(that.label) && this.number.equals(that.number) && this.normalized.equals(that.normalized);
    }

    @Override
    public final int hashCode() {
        return (this.label.hashCode() * 31 + this.number.hashCode()) * 31 + this.normalized.hashCode();
    }

    @Override
    public final String toString() {
        return "ContactInfo(label=" + this.label + ", number=" + this.number + ", normalized=" + this.normalized + ")";
    }
}
