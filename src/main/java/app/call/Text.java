/*
 * ProtocolResult that wraps a string value and is equal and hashed by that string.
 */
package app.call;

import app.calling.Utils;

public final class Text implements ProtocolResult {
    public final String value;

    public Text(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Text)) return false;
        // The comparison is case-sensitive; a null value makes equals and hashCode throw
        // NullPointerException.
        return value.equals(((Text) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return Utils.concat3("Text(value=", value, ")");
    }
}
