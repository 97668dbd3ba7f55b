package app.calling;

/**
 * The outcome of one request to the server: ApiSuccess with the decoded value, or Failure with the
 * reason (one of the app.api failure kinds). Sealed, so a Kotlin `when` over an ApiResult with an
 * ApiSuccess and a Failure branch is exhaustive, as SessionManager and NotificationRegistrar write it.
 */
public sealed interface ApiResult<T> permits ApiSuccess, Failure {
}
