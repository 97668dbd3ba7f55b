package app.attachment;

/**
 * The image recompression's result when the image cannot be decoded (AttachmentLoader: the
 * attachment is refused as unreadable). The other results are ImageSuccess and TooLargeMarker.
 */
public final class UnreadableMarker {
    public static final UnreadableMarker INSTANCE = new UnreadableMarker();

    private UnreadableMarker() {
    }

    @Override
    public String toString() {
        return "Unreadable";
    }
}
