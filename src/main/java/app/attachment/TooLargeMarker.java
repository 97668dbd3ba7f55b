package app.attachment;

/**
 * The image recompression's result when no JPEG of the image fits the share of the MMS size
 * (AttachmentLoader: the attachment is refused as too large). The other results are ImageSuccess
 * and UnreadableMarker.
 */
public final class TooLargeMarker {
    public static final TooLargeMarker INSTANCE = new TooLargeMarker();

    private TooLargeMarker() {
    }

    @Override
    public String toString() {
        return "TooLarge";
    }
}
