package app.callerrors

import app.api.ApiError

// The failure reasons of a call action that CallController2 reports besides the HTTP client's
// (HttpFailures.kt). Each is a value like every app.api reason (equal by kind), so the screens can
// compare a CallOperationState's failure with them.

/** The server ended the action in a state without a more specific error code. */
object ActionFailed : ApiError("ActionFailed")

/** The action's deadline passed before it was done (error code action_timed_out, or expired here). */
object ActionTimedOut : ApiError("ActionTimedOut")

/** The phone's line was busy (call_busy). */
object CallBusy : ApiError("CallBusy")

/** The call moved on before the action reached it (call_changed), or no usable answer lease is left. */
object CallChanged : ApiError("CallChanged")

/** The phone cannot place or take calls now (calling_unavailable), or the local call did not start. */
object CallingUnavailable : ApiError("CallingUnavailable")

/** The answer lease ended (expired, released, answered elsewhere) before the answer went out. */
object LeaseLost : ApiError("LeaseLost")

/** Another client holds the answer lease; retried. */
object LeaseUnavailable : ApiError("LeaseUnavailable")

/** Polling ran out before the action reached an ended state. */
object NoConfirmation : ApiError("NoConfirmation")

/** The phone could not tell whether the action took effect (result_unknown). */
object ResultUnknown : ApiError("ResultUnknown")

/** The line's SIM changed while the action was pending (sim_changed). */
object SimChanged : ApiError("SimChanged")
