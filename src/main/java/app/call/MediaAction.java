package app.call;

/** A change the user asks of the running audio session (CallController.setMuted). */
public enum MediaAction {
    Mute,
    Unmute
}
