package app.attachment;

/**
 * A picked file as read, before its type is checked: the type the content resolver reported and
 * the bytes.
 */
public final class RawAttachment {
    public final String mimeType;
    public final byte[] data;

    public RawAttachment(String mimeType, byte[] data) {
        this.mimeType = mimeType;
        this.data = data;
    }
}
