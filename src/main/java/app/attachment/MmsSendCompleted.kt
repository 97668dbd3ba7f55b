package app.attachment

import kotlinx.coroutines.CancellationException

/**
 * Thrown by OutgoingMessageSender to end an MMS run once its outcome (accepted, failed, signed out)
 * is recorded and published. A cancellation, so the launched job ends quietly and its finally
 * still clears the job.
 */
object MmsSendCompleted : CancellationException("MMS send completed")
