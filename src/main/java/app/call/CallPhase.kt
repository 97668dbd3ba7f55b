package app.call

/**
 * The call media phase under the name the first commit's Kotlin reads it by (CallStateCoroutine's
 * CallStatus phases): CallMediaState holds it as CallMediaPhase, and MainActivity (Java, which has
 * no aliases) names CallMediaPhase itself. app.fenlavik.CallPhase, the dial operation's phase, is
 * another type.
 */
typealias CallPhase = CallMediaPhase
