package app.attachment;

/**
 * Bytes ready to become an MMS part, with the media type they are sent as (after sniffing, or
 * image/jpeg after a recompression).
 */
public final class MediaPayload {
    public final String mimeType;
    public final byte[] data;

    public MediaPayload(String mimeType, byte[] data) {
        this.mimeType = mimeType;
        this.data = data;
    }
}
