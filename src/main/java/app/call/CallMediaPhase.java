package app.call;

/**
 * Where the media of the open call stands, held as CallMediaState.phase. A new state starts Idle
 * (the default that CallMediaState's defaults constructor gives for bit 1).
 */
public enum CallMediaPhase {
    Idle
}
