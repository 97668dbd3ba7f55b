package app.call;

/**
 * The media session a media signal exchange drives, under the name SuspendTask case 5 uses (it hands
 * it to MediaSignalClient.handleMediaSignal); MediaSession extends it.
 */
public interface SignalOptions {
}
