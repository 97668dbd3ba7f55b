/*
 * Holds one shared exception with no message, no cause, suppression disabled and no stack trace
 * captured, so EMPTY can be thrown repeatedly without allocating.
 */
package app.call;

public final class PreallocatedThrowable extends RuntimeException {
    public static final PreallocatedThrowable EMPTY;

    static {
        PreallocatedThrowable exception = new PreallocatedThrowable(null, null, false, false);
        EMPTY = exception;
    }

    public PreallocatedThrowable(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
