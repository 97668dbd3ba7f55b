package network;

import app.calling.ConnectionOpener;
import java.net.URI;

/** The app's HTTP client under the name DeviceApiCodec imports; the same class as app.network.HandlerQueue. */
public class HandlerQueue extends app.network.HandlerQueue {
    public HandlerQueue(URI baseUri, ConnectionOpener connectionOpener) {
        super(baseUri, connectionOpener);
    }
}
