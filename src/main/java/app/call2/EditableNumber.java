/*
 * Holds an immutable triple of key, label and number with value equality. It also builds modified
 * copies whose label and number come either from a source instance or from supplied overrides,
 * chosen by bit flags.
 */
package app.call2;

public final class EditableNumber {
    public final long key;
    public final String label;
    public final String number;

    public EditableNumber(long key, String label, String number) {
        this.key = key;
        this.label = label;
        this.number = number;
    }

    /**
     * Bit 2 of flags keeps the source label and bit 4 keeps the source number. With flags 6 both
     * come from the source and the overrides are ignored; with flags 0 both overrides are used.
     */
    public static EditableNumber copy(EditableNumber source, String labelOverride, String numberOverride, int flags) {
        long key = source.key;
        String label = (flags & 2) != 0 ? source.label : labelOverride;
        String number = (flags & 4) != 0 ? source.number : numberOverride;
        // The getClass calls throw NullPointerException when source, or the chosen label or
        // number, is null, so no copy is built with a null field.
        source.getClass();
        label.getClass();
        number.getClass();
        return new EditableNumber(key, label, number);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof EditableNumber) {
            EditableNumber that = (EditableNumber) other;
            return this.key == that.key && this.label.equals(that.label) && this.number.equals(that.number);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The key hash times 31 is combined with the label through f5.a0_2.e, and the number's
        // hash is added to that result.
        int hash = Long.hashCode(this.key) * 31;
        int labelHash = f5.a0_2.e(this.label, hash, 31);
        return this.number.hashCode() + labelHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditableNumber(key=");
        sb.append(this.key);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(")");
        return sb.toString();
    }
}
