package app.contacts;

/** An import request failed; error is the reason (a failure object, see app.api.ApiError). */
public final class Failure implements Response {
    public final Object error;

    public Failure(Object error) {
        this.error = error;
    }
}
