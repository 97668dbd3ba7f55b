package app.call;

/**
 * An established call audio session: the request it was opened with, the server's media session
 * record (with its ICE servers) and the device's live session that signalling handed over.
 */
public final class MediaBundle {
    public final MediaRequest request;
    public final app.calling.MediaSession record;
    public final MediaSession session;

    public MediaBundle(MediaRequest request, app.calling.MediaSession record, MediaSession session) {
        this.request = request;
        this.record = record;
        this.session = session;
    }

    @Override
    public final String toString() {
        return "MediaBundle(request=" + request + ", session=" + session + ")";
    }
}
