package app.components;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import kotlin.jvm.functions.Function1;

/**
 * The app's connection factory: opens an HttpURLConnection for a URI. The clients take one in
 * their constructor (ApkDownloader case 16, MediaDownloader case 7, and the API clients through
 * the Logger2 and Invariants names, which extend this class), so tests can hand in their own.
 * The caller sets method, timeouts and headers. It is the app.calling.ConnectionOpener that
 * HttpRequestTask reads from the HTTP client, and as a Function1 it maps a URI to its connection.
 *
 * The static reportNull/failNull are the null checks of generated value classes ("Null version").
 */
public class ComponentKey implements app.calling.ConnectionOpener, Function1<Object, HttpURLConnection> {
    /** Which lambda of the original lambda group this is; every case opens a plain connection. */
    public final int kind;

    public ComponentKey(int kind) {
        this.kind = kind;
    }

    /** For the names that only use the static checks. */
    protected ComponentKey() {
        this(0);
    }

    /** Opens (does not connect) a connection to uri; an IOException is rethrown unchanged. */
    public HttpURLConnection open(URI uri) {
        try {
            return (HttpURLConnection) uri.toURL().openConnection();
        } catch (IOException e) {
            throw ComponentKey.<RuntimeException>sneakyThrow(e);
        }
    }

    /** ConnectionOpener: what HttpRequestTask calls on the client's opener. */
    @Override
    public HttpURLConnection openConnection(URI uri) throws IOException {
        return open(uri);
    }

    @Override
    public HttpURLConnection invoke(Object uri) {
        return open(uri instanceof URI ? (URI) uri : URI.create(String.valueOf(uri)));
    }

    /** Throws NullPointerException(message), as a generated constructor does for a null field. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
