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

    /**
     * The line a message draft goes out on when neither the draft nor the tabs name one of the
     * user's lines (ResolveContactCoroutine): preferredLineId when it is one of devices, else the
     * first line that may send messages and whose phone can send now, else the first line; null
     * without lines.
     */
    public static String getPreferredPhoneNumber(String preferredLineId, java.util.List devices) {
        app.calling.AccessibleDevice first = null;
        app.calling.AccessibleDevice sendable = null;
        for (Object item : devices) {
            app.calling.AccessibleDevice line = (app.calling.AccessibleDevice) item;
            if (line.deviceId.equals(preferredLineId)) {
                return line.deviceId;
            }
            if (first == null) {
                first = line;
            }
            if (sendable == null && line.permissions != null && line.permissions.sendMessages
                    && line.availability != null && line.availability.messagesAvailable) {
                sendable = line;
            }
        }
        return sendable != null ? sendable.deviceId : first != null ? first.deviceId : null;
    }
}
