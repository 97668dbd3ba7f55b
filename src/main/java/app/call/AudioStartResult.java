package app.call;

/**
 * What CallAudioManager.start answers: SectionsKt (already started), LayoutState (no RECORD_AUDIO
 * permission, nothing started), AwaitingFocus (started, waiting for the system call to become
 * registered and active) or ProviderFactory (started on an active call). The odd names are the
 * ones CallAudioManager uses.
 */
public interface AudioStartResult {
}
