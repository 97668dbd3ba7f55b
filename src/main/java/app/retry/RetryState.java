package app.retry;

/**
 * How often a call's media session has been tried and how long to wait before the next try: the
 * wait doubles from the first delay up to the cap.
 */
public final class RetryState {
    public final int attempt;
    public final long delayMs;

    public RetryState(int attempt, long delayMs) {
        this.attempt = attempt;
        this.delayMs = delayMs;
    }

    public final RetryState next(long maxDelayMs) {
        return new RetryState(attempt + 1, Math.min(delayMs * 2L, maxDelayMs));
    }

    @Override
    public final String toString() {
        return "RetryState(attempt=" + attempt + ", delayMs=" + delayMs + ")";
    }
}
