package app.calling;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;

/**
 * Supplies the connection for a request URI already resolved against the base.
 */
public interface ConnectionOpener {
    /** Throws IOException as URL.openConnection does; both callers catch it. */
    HttpURLConnection openConnection(URI uri) throws IOException;
}
