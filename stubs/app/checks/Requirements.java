// Stand-in for the Kotlin precondition helpers (require/requireNotNull/error) under the renamed
// name app.checks.Requirements; checks.Requirements extends it. Every method throws.
package app.checks;

public class Requirements {
    protected Requirements() {
    }

    /** require/requireNotNull: IllegalArgumentException. */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * "Failed requirement." and "Required value was null." are requirements
     * (IllegalArgumentException); any other message is error(message) (IllegalStateException).
     */
    public static void fail(String message) {
        if ("Failed requirement.".equals(message) || "Required value was null.".equals(message)) {
            throw new IllegalArgumentException(message);
        }
        throw new IllegalStateException(message);
    }
}
