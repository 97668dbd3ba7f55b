package app.outbox

/**
 * A queued text message as OutgoingMessageSender reads it (request, device, destination, text,
 * delivery report, creation and expiry): the same as app.messaging.MessageSendIntent, which
 * MessageSendStore's records carry as intent. A type alias, so one value passes both names.
 */
typealias MessageSendRecord = app.messaging.MessageSendIntent
