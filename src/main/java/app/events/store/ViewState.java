/*
 * An immutable value of four fields whose equality, hash and text all cover every field, so two
 * rows that name the same line, conversation and markers compare equal and hash alike.
 */
package app.events.store;

/**
 * One row of message_view_states: how far a conversation of a line is read and hidden. Either
 * marker may be null (nothing read, nothing hidden).
 */
public final class ViewState {
    public final String deviceId;
    public final String conversationKey;
    public final ReadMarker readThrough;
    public final ReadMarker hiddenThrough;

    public ViewState(String deviceId, String conversationKey, ReadMarker readThrough, ReadMarker hiddenThrough) {
        this.deviceId = deviceId;
        this.conversationKey = conversationKey;
        this.readThrough = readThrough;
        this.hiddenThrough = hiddenThrough;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewState)) {
            return false;
        }
        ViewState that = (ViewState) other;
        // The line and conversation are compared with equals on the field itself, so both must be
        // non-null here; the markers go through Objects.equals because either may be null.
        return this.deviceId.equals(that.deviceId) && this.conversationKey.equals(that.conversationKey)
                && java.util.Objects.equals(this.readThrough, that.readThrough)
                && java.util.Objects.equals(this.hiddenThrough, that.hiddenThrough);
    }

    @Override
    public final int hashCode() {
        // Objects.hash takes the same four fields as equals, and a null marker counts as 0, which
        // keeps equal states hashing alike.
        return java.util.Objects.hash(this.deviceId, this.conversationKey, this.readThrough, this.hiddenThrough);
    }

    @Override
    public final String toString() {
        return "ViewState(deviceId=" + this.deviceId + ", conversationKey=" + this.conversationKey
                + ", readThrough=" + this.readThrough + ", hiddenThrough=" + this.hiddenThrough + ")";
    }
}
