package app.call

/**
 * The stage of a call operation, under the name CallController2 uses: the same enum as
 * app.call.CallState (Idle, Preparing, Recovering, AcquiringAnswer, Submitting, Confirming,
 * Completed, Expired, Failed), which CallOperationState.stage holds. A type alias, so one value
 * passes both.
 */
typealias OperationStage = CallState
