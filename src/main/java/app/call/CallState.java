/*
 * Lists nine call phases, from Idle through Completed, Expired or Failed.
 */
package app.call;

public enum CallState {
    Idle,
    Preparing,
    Recovering,
    AcquiringAnswer,
    Submitting,
    Confirming,
    Completed,
    Expired,
    Failed
}
