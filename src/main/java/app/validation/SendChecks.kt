package app.validation

import validation.DatabasePragmas

// The field checks OutgoingMessageSender runs before it posts an SMS or MMS, under the names it
// imports; they hand on to the app's field checks (validation.DatabasePragmas), so the rules stay
// the ones the stores and the clients use.

/** A device id: a canonical lowercase UUID. */
fun isValidDeviceId(id: String?): Boolean = DatabasePragmas.isValidId(id)

/** A request id: a canonical lowercase UUID of any version. */
fun isValidRequestId(id: String?): Boolean = DatabasePragmas.isValidToken(id)

/** An SMS destination: a phone number as the relay sends it. */
fun isValidDestination(destination: String?): Boolean = DatabasePragmas.isValidAddress(destination)

/** An MMS recipient: the same form as an SMS destination. */
fun isValidRecipient(recipient: String?): Boolean = DatabasePragmas.isValidRecipient(recipient)

/** A message body: non-empty, no NUL, at most 65536 UTF-8 bytes. */
fun isValidMessageText(text: String?): Boolean = DatabasePragmas.isValidBody(text)

/** Non-null and at most maxLength chars. */
fun isWithinLength(maxLength: Int, value: String?): Boolean = DatabasePragmas.isWithinLength(maxLength, value)
