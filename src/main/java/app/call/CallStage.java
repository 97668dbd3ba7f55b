/*
 * Five call stages, declared as Idle, WaitingForFocus, Active, Interrupted, Failed.
 */
package app.call;

public enum CallStage {
    Idle,
    WaitingForFocus,
    Active,
    Interrupted,
    Failed
}
