package app.calling;

import java.net.HttpURLConnection;
import java.net.URI;

/**
 * Supplies the connection for a request URI already resolved against the base.
 */
public interface ConnectionOpener {
    HttpURLConnection openConnection(URI uri);
}
