package app.contacts;

/** One import request of a pending contact (SuspendTask case 13): its key, whether it replaces, the mode and the payload. */
public final class Request {
    public final String key;
    public final boolean replace;
    public final Mode mode;
    public final Object payload;

    public Request(String key, boolean replace, Mode mode, Object payload) {
        this.key = key;
        this.replace = replace;
        this.mode = mode;
        this.payload = payload;
    }
}
