package app.call

/**
 * A status report of a call's media run (CallStateCoroutine variant 1): where the media stands, for
 * which call, and the network epoch it was seen in. CallController.updateStatus turns it into the
 * published CallMediaState, keeping the microphone's mute setting.
 */
class CallStatus(
    @JvmField val phase: CallPhase,
    @JvmField val target: CallMediaTarget,
    @JvmField val networkEpoch: Long,
) {
    override fun toString(): String = "CallStatus(phase=$phase, target=$target, networkEpoch=$networkEpoch)"
}
