/*
 * DrawHelper value wrapping a ContactAvatarUpload. equals, hashCode and toString all delegate to
 * the upload, so it must be non-null for equals and hashCode.
 */
package app.contacts;

import app.calling.ContactAvatarUpload;

public final class ReplaceUpload implements DrawHelper {
    public final ContactAvatarUpload upload;

    public ReplaceUpload(ContactAvatarUpload contactAvatarUpload) {
        this.upload = contactAvatarUpload;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplaceUpload)) {
            return false;
        }
        return this.upload.equals(((ReplaceUpload) obj).upload);
    }

    public final int hashCode() {
        return this.upload.hashCode();
    }

    public final String toString() {
        return "Replace(upload=" + this.upload + ")";
    }
}
