package app.attachment

/**
 * The stage of an MMS send under the name OutgoingMessageSender uses (SuspendTask3 calls it
 * OutgoingMmsStatus): the same enum as app.attachment.SendState (Idle, Preparing, Recovering,
 * Sending, Confirming, Accepted, Failed). A type alias, so one value passes every name.
 */
typealias MmsSendStatus = SendState
