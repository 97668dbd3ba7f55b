package app.calling;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * The one setting that points every client at the server. The clients name placeholder origins
 * (https://api.example, https://sim.example, https://service.example, https://relay.example,
 * https://events.example, https://updates.example); each asks here instead, and gets the set
 * origin when there is one. The start and the tests set it to the server stand-in, either with the
 * system property simforwarder.server.origin or by assigning origin before the clients are built.
 */
public final class ServerOrigin {
    /** An https origin without path, query or fragment, e.g. https://127.0.0.1:40123; null keeps the placeholders. */
    public static volatile String origin = System.getProperty("simforwarder.server.origin");

    private ServerOrigin() {
    }

    /** The set origin, or the placeholder the caller names when none is set. */
    public static URI uri(String placeholder) throws URISyntaxException {
        String value = origin;
        return new URI(value != null && !value.isEmpty() ? value : placeholder);
    }
}
