package app.call

/** SessionErrorKind under the name MediaSignalClient uses; one enum, so a value passes both. */
typealias MediaErrorKind = SessionErrorKind
