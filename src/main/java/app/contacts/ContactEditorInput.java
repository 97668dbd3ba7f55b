/*
 * Holds the values an editor submits for one contact: display name, favorite flag, a
 * ContactAvatarChange and a list of PhoneNumberInput entries. The constructor stores the numbers
 * list as given, not copied, so later changes by the list's owner show through equals, hashCode
 * and toString.
 */
package app.contacts;

import app.calling.PhoneNumberInput;
import checks.Equality;
import format.JsonBuilder;

import java.util.List;

public final class ContactEditorInput {
    public final String displayName;
    public final boolean favorite;
    public final ContactAvatarChange avatar;
    public final List<PhoneNumberInput> numbers;

    public ContactEditorInput(String displayName, boolean favorite, ContactAvatarChange avatar, List<PhoneNumberInput> numbers) {
        this.displayName = displayName;
        this.favorite = favorite;
        this.avatar = avatar;
        this.numbers = numbers;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactEditorInput)) {
            return false;
        }
        ContactEditorInput contactEditorInput = (ContactEditorInput) obj;
        if (!Equality.areEqual(this.displayName, contactEditorInput.displayName)) {
            return false;
        }
        if (this.favorite != contactEditorInput.favorite) {
            return false;
        }
        if (!Equality.areEqual(this.avatar, contactEditorInput.avatar)) {
            return false;
        }
        return Equality.areEqual(this.numbers, contactEditorInput.numbers);
    }

    public final int hashCode() {
        // Folds displayName, favorite, avatar and numbers in that order with multiplier 31.
        // hashCode is called directly on displayName, avatar and numbers, so all three must be
        // non-null here.
        return this.numbers.hashCode() + ((this.avatar.hashCode() + JsonBuilder.hashCombineBoolean(this.displayName.hashCode() * 31, 31, this.favorite)) * 31);
    }

    public final String toString() {
        return "ContactEditorInput(displayName=" + this.displayName + ", favorite=" + this.favorite + ", avatar=" + this.avatar + ", numbers=" + this.numbers + ")";
    }
}
