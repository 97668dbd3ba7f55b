package app.notifications;

import app.text.JsonBuilder;

/**
 * Holds the title, text and lineIdentity of a notification as one value with field-wise equality,
 * hashing and toString.
 */
public final class PrivateNotificationCopy {
    public PrivateNotificationCopy(String title, String text, String lineIdentity) {
        this.title = title;
        this.text = text;
        this.lineIdentity = lineIdentity;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PrivateNotificationCopy) {
            PrivateNotificationCopy downloadState = (PrivateNotificationCopy) other;
            // Equals is called on title directly, so title must be non-null. text and lineIdentity
            // are passed to r9.j_2.a and may be null.
            return this.title.equals(downloadState.title) && r9.j_2.a(this.text, downloadState.text) && r9.j_2.a(this.lineIdentity, downloadState.lineIdentity);
        }
        return false;
    }

    public final int hashCode() {
        // Title is hashed first, then text is mixed in with multiplier 31, and lineIdentity is
        // added last.
        int hash = this.title.hashCode() * 31;
        int e = JsonBuilder.hashString(this.text, hash, 31);
        // A null lineIdentity contributes 0.
        return e + (this.lineIdentity == null ? 0 : this.lineIdentity.hashCode());
    }

    public final String toString() {
        return JsonBuilder.finishDescription(JsonBuilder.startDescription("PrivateNotificationCopy(title=", this.title, ", text=", this.text, ", lineIdentity="), this.lineIdentity, ")");
    }

    public final String title;
    public final String text;
    public final String lineIdentity;
}
