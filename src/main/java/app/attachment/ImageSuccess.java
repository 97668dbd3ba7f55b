/*
 * Wraps the MediaPayload of an image that was decoded and re-encoded to fit, so AttachmentLoader
 * can tell a success apart from its two marker results. Equality, hash and text form all defer to
 * the wrapped payload.
 */
package app.attachment;

public final class ImageSuccess {
    public final MediaPayload image;

    public ImageSuccess(MediaPayload mediaPayload) {
        this.image = mediaPayload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageSuccess) {
                if (this.image.equals(((ImageSuccess) obj).image)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.image.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(image=" + this.image + ")";
    }
}
