package app.contacts;

/** An import request was cancelled before it ended; case 13 reports it as k8.Interrupted. */
public final class Cancelled implements Response {
    public static final Cancelled INSTANCE = new Cancelled();

    private Cancelled() {
    }
}
