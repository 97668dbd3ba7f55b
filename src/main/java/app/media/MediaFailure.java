package app.media;

/**
 * Why the media of the open call failed, held as CallMediaState.failure (null while nothing
 * failed). CallMediaState only keeps it and compares it, so it carries nothing more yet.
 */
public class MediaFailure {
}
