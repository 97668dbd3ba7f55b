package app.api

import app.calling.Failure

/** The failed request result under the name the send paths use (OutgoingMessageSender). */
typealias ApiFailure = Failure

/**
 * A failed request's reason as the send paths read it. The HTTP client (app.network.HandlerQueue and
 * HttpRequestTask) only ever fails with one of the app.api kinds, so the reason is an ApiError.
 */
val Failure.error: ApiError
    get() = reason as ApiError
