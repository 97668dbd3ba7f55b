package app.call2;

import java.time.Instant;

/**
 * The view model's record that it has asked for a runtime permission during a call (the microphone
 * dialog of ActionDispatcher case 28), with the time it asked. While one is held, a new media state
 * that still needs the permission does not open the dialog again.
 */
public final class PermissionRequest {
    public final Instant requestedAt;

    public PermissionRequest(Instant requestedAt) {
        requestedAt.getClass();
        this.requestedAt = requestedAt;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PermissionRequest && ((PermissionRequest) other).requestedAt.equals(this.requestedAt));
    }

    @Override
    public int hashCode() {
        return this.requestedAt.hashCode();
    }

    @Override
    public String toString() {
        return "PermissionRequest(requestedAt=" + this.requestedAt + ")";
    }
}
