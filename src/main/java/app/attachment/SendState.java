/*
 * Names seven stages of an outgoing send, from Idle to Accepted or Failed.
 */
package app.attachment;

public enum SendState {
    Idle,
    Preparing,
    Recovering,
    Sending,
    Confirming,
    Accepted,
    Failed
}
