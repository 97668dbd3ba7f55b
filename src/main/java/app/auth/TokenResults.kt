package app.auth

import app.session2.SourceEmpty
import app.session2.SourceSuccess
import app.session2.SourceValue

// The access-token results under the names OutgoingMessageSender matches on: the same three kinds
// SessionManager.refreshSession gives (see app.session2.SourceResult), so a `when` with all three
// is exhaustive.

/** A usable access token (`token`), valid for at least 30 more seconds. */
typealias TokenAvailable = SourceSuccess

/** The refresh failed; `error` is the reason (Unauthorized when the server refused the session). */
typealias TokenError = SourceValue

/** No stored session: signed out, or a password change is pending (matched as `is NoSession`). */
typealias NoSession = SourceEmpty
