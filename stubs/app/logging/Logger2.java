// Stand-in for the reporting helpers that the decompiled code calls where Kotlin's require/check/
// error stood (logFailure, failRequirement, checkFailed, warn, ...) under the renamed name
// app.logging.Logger2. As the first commit's comments say ("These paths log and return null
// rather than throw", "An unexpected label is logged and yields null"), each one writes the
// message to android.util.Log (tag "Logger2", warning) and returns; the caller then returns null or
// throws. The other Logger2 names (errors, app.errors, app.support, common, diagnostics, logging,
// util, checks, kb) extend this class. It extends the app's connection factory
// (app.components.ComponentKey) because `new Logger2(n)` objects are handed to the HTTP clients
// as their connection opener.
package app.logging;

public class Logger2 extends app.components.ComponentKey {
    public static final String TAG = "Logger2";

    public Logger2(int kind) {
        super(kind);
    }

    protected Logger2() {
        super(0);
    }

    public static void logFailure(String message) {
        report(message);
    }

    public static void failRequirement(String message) {
        report(message);
    }

    public static void log(String message) {
        report(message);
    }

    public static void logFailedRequirement(String message) {
        report(message);
    }

    public static void throwIllegalArgument(String message) {
        report(message);
    }

    public static void requireFailed(String message) {
        report(message);
    }

    public static void illegalArgument(String message) {
        report(message);
    }

    public static void failArgument(String message) {
        report(message);
    }

    public static void fail(String message) {
        report(message);
    }

    public static void error(String message) {
        report(message);
    }

    public static void throwError(String message) {
        report(message);
    }

    public static void i(String message) {
        report(message);
    }

    public static void failState(String message) {
        report(message);
    }

    public static void illegalState(String message) {
        report(message);
    }

    public static void checkFailed(String message) {
        report(message);
    }

    public static void logMissing(String message) {
        report(message);
    }

    public static void logMessage(String message) {
        report(message);
    }

    public static void warn(String message) {
        report(message);
    }

    public static void reportError(String message) {
        report(message);
    }

    public static void ioFailure(String message) {
        report(message);
    }

    /** "missing <name>". */
    public static void missing(String name) {
        report("missing " + name);
    }

    /** A refused database migration: prefix + from + " to " + to. */
    public static void warnMigration(String prefix, int from, int to) {
        report(prefix + from + " to " + to);
    }

    public static void unsupportedMigration(String prefix, int from, int to) {
        report(prefix + from + " to " + to);
    }

    public static void unsupported() {
        report("unsupported");
    }

    /** Writes message to android.util.Log; off Android (no Log implementation) it is dropped. */
    public static void report(String message) {
        try {
            android.util.Log.w(TAG, String.valueOf(message));
        } catch (Throwable ignored) {
            // plain JVM without Robolectric: nothing to log to
        }
    }
}
