package app.call

/**
 * Thrown by CallController2 to leave an operation's job once its outcome is published; the job's
 * launch block catches it. One shared instance without a stack trace, since it is control flow.
 */
object OperationStopped : RuntimeException(null, null, false, false) {
    private fun readResolve(): Any = OperationStopped
}
