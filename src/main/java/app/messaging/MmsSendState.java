/*
 * Mirrors MessageSendState with the same two constants, Prepared and Failed, for MMS.
 */
package app.messaging;

public enum MmsSendState {
    Prepared,
    Failed;
}
