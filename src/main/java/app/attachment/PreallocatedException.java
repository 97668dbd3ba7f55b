/*
 * Offers one shared RuntimeException with no message, no cause, suppression disabled and no
 * writable stack trace.
 */
package app.attachment;

public final class PreallocatedException extends RuntimeException {
    public static final PreallocatedException PREALLOCATED = new PreallocatedException(null, null, false, false);

    public PreallocatedException(String str, Throwable th, boolean z, boolean z2) {
        super(str, th, z, z2);
    }
}
