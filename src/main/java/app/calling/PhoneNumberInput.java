package app.calling;

/**
 * A number as the user typed it in the contact form, with its label; the server normalises it
 * (ContactInfo carries the normalised form back).
 */
public final class PhoneNumberInput {
    public final String label;
    public final String number;

    public PhoneNumberInput(String label, String number) {
        this.label = label;
        this.number = number;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneNumberInput)) {
            return false;
        }
        PhoneNumberInput that = (PhoneNumberInput) other;
        return this.label.equals(that.label) && this.number.equals(that.number);
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode() * 31 + this.number.hashCode();
    }

    @Override
    public final String toString() {
        return "PhoneNumberInput(label=" + this.label + ", number=" + this.number + ")";
    }
}
