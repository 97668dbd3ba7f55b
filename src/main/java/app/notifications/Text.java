/*
 * A ConnectionState wrapping a single string. equals and hashCode follow that string, so value
 * must be non-null.
 */
package app.notifications;

import app.calling.Utils;

public final class Text implements ConnectionState {
    public final String value;

    public Text(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Text) && this.value.equals(((Text) obj).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return Utils.concat3("Text(value=", this.value, ")");
    }
}
