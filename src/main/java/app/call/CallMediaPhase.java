package app.call;

/**
 * Where the media of the open call stands, held as CallMediaState.phase. A new state starts Idle
 * (the default that CallMediaState's defaults constructor gives for bit 1).
 */
public enum CallMediaPhase {
    Idle,
    /** The microphone permission is missing (CallAudioManager.start answered LayoutState); the
     * home screen asks for it (ActionDispatcher case 28). */
    MicrophonePermissionRequired,
    /** No network: the media waits for one (CallStateCoroutine variant 1). */
    WaitingForNetwork,
    /** Connected: the call is being checked before its media starts (first connected report). */
    CheckingCall,
    /** Connected again after a drop: the media is being recovered (later connected reports). */
    Recovering,
    /** The call's audio session is established (CallController.monitorCall); the call screen shows it connected. */
    Connected,
    /** The call's media has ended; MainActivity counts it, like Idle and Failed, as no media in use. */
    Ended,
    /** The call's media failed (MainActivity's INACTIVE_MEDIA_PHASES). */
    Failed
}
