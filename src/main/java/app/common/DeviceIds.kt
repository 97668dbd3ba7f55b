package app.common

import validation.DatabasePragmas

/**
 * Whether OutgoingMessageSender may start a run for this id (a canonical lowercase UUID); a
 * rejected id launches nothing.
 */
fun isAcceptableDeviceId(id: String?): Boolean = DatabasePragmas.isValidId(id)
