/*
 * Keeps a single reusable exception with no message or cause, suppression off and no stack trace
 * filled in, so EMPTY is thrown without new allocation.
 */
package app.call;

public final class PreallocatedThrowableAlt extends RuntimeException {
    public static final PreallocatedThrowableAlt EMPTY;

    static {
        PreallocatedThrowableAlt exception = new PreallocatedThrowableAlt(null, null, false, false);
        EMPTY = exception;
    }

    public PreallocatedThrowableAlt(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
