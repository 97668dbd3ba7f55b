package app.call2;

/**
 * The messages screens' file-level constants (the Kotlin file facade of ChatComposables).
 */
public final class ChatComposablesKt {
    private ChatComposablesKt() {
    }

    /**
     * The types the attach button asks the picker for (PickImageAction kinds other than 0): the
     * images, audio and video an MMS may carry, as AttachmentLoader accepts them.
     */
    public static final String[] SUPPORTED_MIME_TYPES = {
        "image/jpeg", "image/png", "image/gif", "audio/amr", "audio/amr-wb", "audio/3gpp", "audio/mp4", "audio/x-m4a",
        "video/3gpp", "video/mp4",
    };
}
