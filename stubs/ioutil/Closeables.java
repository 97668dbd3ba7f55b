// Stand-in for kotlin.io.CloseableKt.closeFinally and OkHttp's closeQuietly under the renamed
// name ioutil.Closeables; resources.Closeables and util.Extensions extend it.
package ioutil;

public class Closeables {
    protected Closeables() {
    }

    /** Closes resource; an exception from close is added to cause as suppressed. */
    public static void closeWithCause(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (Exception e) {
                throw Closeables.<RuntimeException>sneakyThrow(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        closeWithCause(resource, cause);
    }

    /** Closes resource, ignoring any exception except a RuntimeException. */
    public static void closeQuietly(AutoCloseable resource) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
            // ignored, as OkHttp's closeQuietly does
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
