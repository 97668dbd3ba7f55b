package app.requestid;

import java.util.UUID;

/**
 * Makes the request_id of a call or message action (and an answer's lease_id): a random (v4) UUID
 * in lowercase, the form the server and the operation stores take. Each call gives a fresh id.
 */
public class RequestIdFactory {
    public final String create() {
        return UUID.randomUUID().toString();
    }
}
