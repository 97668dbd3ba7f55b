package app.calling;

import java.time.Instant;

/**
 * The user's contact settings (GET /api/v1/contact-settings): the region numbers without a country
 * code are normalised in, with the settings' revision. Until they are fetched the app assumes CN,
 * revision 0.
 */
public final class ContactSettings {
    public final String defaultRegion;
    public final long revision;
    // Null when the server never changed them.
    public final Instant updatedAt;

    public ContactSettings(String defaultRegion, long revision, Instant updatedAt) {
        this.defaultRegion = defaultRegion;
        this.revision = revision;
        this.updatedAt = updatedAt;
    }

    // The view model's first state, before anything is read from contacts.db.
    public ContactSettings() {
        this("CN", 0L, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactSettings)) {
            return false;
        }
        ContactSettings that = (ContactSettings) other;
        return this.defaultRegion.equals(that.defaultRegion) && this.revision == that.revision
                && java.util.Objects.equals(this.updatedAt, that.updatedAt);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.defaultRegion, this.revision, this.updatedAt);
    }

    @Override
    public final String toString() {
        return "ContactSettings(defaultRegion=" + this.defaultRegion + ", revision=" + this.revision + ", updatedAt=" + this.updatedAt + ")";
    }
}
