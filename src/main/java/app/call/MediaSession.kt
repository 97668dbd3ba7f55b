package app.call

/**
 * A call's audio session on this device, as MediaSignalClient drives it: made by
 * sessions.MediaSessionFactory, closed when the call ends or its setup fails. WebRtcSession is the
 * one kind there is; the signalling steps are in MediaSessionCalls.kt.
 */
interface MediaSession : ManagedResource, SignalOptions
