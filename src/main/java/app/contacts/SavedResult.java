/*
 * Handler2 value holding a Contact. equals compares contacts with Equality.areEqual, while
 * hashCode calls contact.hashCode directly and so needs a non-null contact.
 */
package app.contacts;

import app.calling.Contact;
import checks.Equality;

public final class SavedResult implements Handler2 {
    public final Contact contact;

    public SavedResult(Contact contact) {
        this.contact = contact;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedResult)) {
            return false;
        }
        return Equality.areEqual(this.contact, ((SavedResult) obj).contact);
    }

    public final int hashCode() {
        return this.contact.hashCode();
    }

    public final String toString() {
        return "Saved(contact=" + this.contact + ")";
    }
}
