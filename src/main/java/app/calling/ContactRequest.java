package app.calling;

import java.util.List;

/**
 * A contact to create as the app sends it (POST /api/v1/contacts): the id the app chose (UUID v7),
 * the name, the favourite flag, the avatar to upload (or null) and the numbers as typed. It waits
 * encrypted in pending_contact_creates until the server has it.
 */
public final class ContactRequest {
    public final String contactId;
    public final String displayName;
    public final boolean favorite;
    public final ContactAvatarUpload avatar;
    public final List<PhoneNumberInput> numbers;

    public ContactRequest(String contactId, String displayName, boolean favorite, ContactAvatarUpload avatar, List<PhoneNumberInput> numbers) {
        this.contactId = contactId;
        this.displayName = displayName;
        this.favorite = favorite;
        this.avatar = avatar;
        this.numbers = numbers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactRequest)) {
            return false;
        }
        ContactRequest that = (ContactRequest) other;
        return this.contactId.equals(that.contactId) && this.displayName.equals(that.displayName)
                && this.favorite == that.favorite && java.util.Objects.equals(this.avatar, that.avatar)
                && this.numbers.equals(that.numbers);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.contactId, this.displayName, this.favorite, this.avatar, this.numbers);
    }

    @Override
    public final String toString() {
        // The avatar bytes are left out.
        return "ContactRequest(contactId=" + this.contactId + ", displayName=" + this.displayName + ", favorite="
                + this.favorite + ", numbers=" + this.numbers + ")";
    }
}
