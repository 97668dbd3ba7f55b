package app.attachment;

/**
 * Why AttachmentLoader refused the picked files; the composer turns each into its message.
 */
public enum AttachmentError {
    // More than 8 parts in one MMS.
    TooMany,
    // A type outside the allowed images, audio and video.
    Unsupported,
    // Empty, or too large even after recompression.
    TooLarge,
    // The bytes do not decode as the type they claim.
    Unreadable,
    // The file is gone or its permission was revoked.
    CannotOpen
}
