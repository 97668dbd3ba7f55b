/*
 * Immutable value made of a display name, a favorite flag, an optional ContactAvatar and a numbers
 * list, compared field by field.
 */
package app.contacts;

import app.calling.ContactAvatar;
import checks.Equality;
import format.JsonBuilder;

import java.util.List;

public final class ContactPayload {
    public final String displayName;
    public final boolean favorite;
    public final ContactAvatar avatar;
    /**
     * The field is declared as Object although the constructor accepts only a List. equals and
     * hashCode therefore reach the list's own implementations through dynamic dispatch.
     */
    public final Object numbers;

    public ContactPayload(String displayName, boolean favorite, ContactAvatar avatar, List numbers) {
        this.displayName = displayName;
        this.favorite = favorite;
        this.avatar = avatar;
        this.numbers = numbers;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactPayload)) {
            return false;
        }
        ContactPayload contactPayload = (ContactPayload) obj;
        // displayName and numbers are compared with equals directly, so they must be non-null.
        // avatar is the only field that may be null.
        if (!this.displayName.equals(contactPayload.displayName)) {
            return false;
        }
        if (this.favorite != contactPayload.favorite) {
            return false;
        }
        if (!Equality.areEqual(this.avatar, contactPayload.avatar)) {
            return false;
        }
        return this.numbers.equals(contactPayload.numbers);
    }

    public final int hashCode() {
        int b = JsonBuilder.hashCombineBoolean(this.displayName.hashCode() * 31, 31, this.favorite);
        ContactAvatar contactAvatar = this.avatar;
        // A null avatar contributes 0 in place of its hash. The other fields are folded with
        // multiplier 31 as in equals order.
        return this.numbers.hashCode() + ((b + (contactAvatar == null ? 0 : contactAvatar.hashCode())) * 31);
    }

    public final String toString() {
        return "ContactPayload(displayName=" + this.displayName + ", favorite=" + this.favorite + ", avatar=" + this.avatar + ", numbers=" + this.numbers + ")";
    }
}
