package app.contacts;

/** An import request went through; value is what the server answered (may be null). */
public final class Success implements Response {
    public final Object value;

    public Success(Object value) {
        this.value = value;
    }
}
