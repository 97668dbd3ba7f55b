package app.calling;

/**
 * One part of an MMS being composed or queued: its media type, file name and bytes. The sender
 * posts it base64-encoded as {media_type, name, data}; MmsSendIntent sums the byte lengths for the
 * size cap.
 */
public final class MmsPartData {
    public final String mediaType;
    public final String name;
    public final byte[] data;

    public MmsPartData(String mediaType, String name, byte[] data) {
        this.mediaType = mediaType;
        this.name = name;
        this.data = data;
    }

    // MmsPartNameProperty names this getter in its property reference.
    public final String getName() {
        return this.name;
    }

    // Content equality: MmsSendStore.enqueue compares a stored intent, decoded afresh, with the
    // caller's to tell a repeat from a conflicting request.
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MmsPartData)) {
            return false;
        }
        MmsPartData that = (MmsPartData) other;
        return this.mediaType.equals(that.mediaType) && this.name.equals(that.name)
                && java.util.Arrays.equals(this.data, that.data);
    }

    @Override
    public final int hashCode() {
        return (this.mediaType.hashCode() * 31 + this.name.hashCode()) * 31 + java.util.Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        // The bytes are left out: a part can be megabytes long.
        return "MmsPartData(mediaType=" + this.mediaType + ", name=" + this.name + ", size=" + this.data.length + ")";
    }
}
