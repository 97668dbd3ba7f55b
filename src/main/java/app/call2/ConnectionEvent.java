package app.call2;

import java.time.Instant;

/**
 * An app event that carries the time it was made (Bluetooth is the one the first commit has);
 * events of one kind with the same time are the same event.
 */
public interface ConnectionEvent {
    Instant getCreatedAt();
}
