package app.attachment

/**
 * The stage of a text message send under the name OutgoingMessageSender uses (SuspendTask3 calls
 * it OutgoingMessageStatus): the same enum as app.attachment.SendState. A type alias, so one value
 * passes every name.
 */
typealias MessageSendStatus = SendState
