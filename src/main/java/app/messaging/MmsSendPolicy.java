package app.messaging;

import java.time.Duration;

/**
 * The MMS send rules MmsSendStore reads before each use (a Kotlin companion: reading maxAge makes
 * sure the rules are loaded): how long a queued MMS may wait before it is no longer sent, the same
 * deadline as MmsSendIntent.TIMEOUT.
 */
public final class MmsSendPolicy {
    public static final Duration maxAge = MmsSendIntent.TIMEOUT;

    private MmsSendPolicy() {
    }
}
