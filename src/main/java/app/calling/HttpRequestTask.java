/*
 * Runs one JSON HTTP exchange as a suspendable task and turns the outcome into an ApiSuccess or a
 * Failure value instead of throwing. f rebuilds the task through l with the same request fields
 * and then runs o. o opens the connection through the HandlerQueue's ConnectionOpener, sends
 * headers and an optional body, and reads the response up to maxBodyBytes. It then checks the
 * status and content type before handing the bytes to decoder. Network, TLS and protocol problems
 * become Failure values, while cancellation is rethrown.
 */
package app.calling;

import app.api.IoError;
import app.api.ProtocolError;
import app.api.TlsError;
import app.network.HandlerQueue;
import app.support.Logger2;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.Set;
import java.util.concurrent.CancellationException;
import javax.net.ssl.SSLException;

public final class HttpRequestTask extends i9.i_2 implements q9.p_2 {
    public final int maxBodyBytes;
    public final HandlerQueue client;
    public final String path;
    public final int successStatus;
    public final Set acceptedStatuses;
    public final q9.l_2 decoder;
    public final String method;
    public final String token;
    public final qa.t_2 body;

    public HttpRequestTask(int maxBodyBytes, HandlerQueue client, String path, int successStatus, Set acceptedStatuses, q9.l_2 decoder, String method, String token, qa.t_2 body, g9.c_2 continuation) {
        super(2, continuation);
        this.maxBodyBytes = maxBodyBytes;
        this.client = client;
        this.path = path;
        this.successStatus = successStatus;
        this.acceptedStatuses = acceptedStatuses;
        this.decoder = decoder;
        this.method = method;
        this.token = token;
        this.body = body;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        ca.y_2 coroutineScope = (ca.y_2) scope;
        // A new task is built for each call, so the request fields are copied and no state from an
        // earlier run is reused.
        return ((HttpRequestTask) l((g9.c_2) continuation, coroutineScope)).o(c9.a0_2.a);
    }

    @Override
    public final g9.c_2 l(g9.c_2 continuation, Object value) {
        return new HttpRequestTask(maxBodyBytes, client, path, successStatus, acceptedStatuses, decoder, method, token, body, continuation);
    }

    @Override
    public final Object o(Object result) {
        TlsError tlsError = TlsError.INSTANCE;
        IoError ioError = IoError.INSTANCE;
        ProtocolError protocolError = ProtocolError.INSTANCE;
        HandlerQueue handlerQueue = this.client;
        c9.a_2.e(result);
        try {
            // The body limit must be between 1 and 5242880 bytes (5 MiB).
            if (!(1 <= this.maxBodyBytes && this.maxBodyBytes < 5242881)) {
                Logger2.logFailedRequirement("Failed requirement.");
                throw null;
            }
            ConnectionOpener opener = (ConnectionOpener) handlerQueue.connectionOpener;
            // path is resolved against the client's base URI. A path beginning with "/" replaces
            // the base path.
            URI uri = ((URI) handlerQueue.baseUri).resolve(this.path);
            HttpURLConnection connection = opener.openConnection(uri);
            try {
                String method = this.method;
                String token = this.token;
                qa.t_2 jsonObject = this.body;
                connection.setRequestMethod(method);
                // Redirects are not followed, so a 3xx reply is handled like any other status: it
                // fails unless it is the success status or an accepted one. Connect and read
                // timeouts are 8 and 12 seconds.
                connection.setInstanceFollowRedirects(false);
                connection.setConnectTimeout(8000);
                connection.setReadTimeout(12000);
                connection.setUseCaches(false);
                connection.setRequestProperty("Accept", "application/json");
                connection.setRequestProperty("Cache-Control", "no-store");
                connection.setRequestProperty("X-Sim-Forwarder-App-Protocol", "2");
                if (token != null) {
                    connection.setRequestProperty("Authorization", "Bearer " + ((Object) token));
                }
                // A body is written only when one is given. Setting doOutput before
                // getOutputStream is required by HttpURLConnection.
                if (jsonObject != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    OutputStream outputStream = connection.getOutputStream();
                    try {
                        outputStream.write(z9.p_2.i0(jsonObject.toString()));
                    } catch (Throwable th) {
                        t9.a_2.c(outputStream, th);
                        throw th;
                    }
                    outputStream.close();
                }
                int responseCode = connection.getResponseCode();
                // Statuses outside 200-299 are read from the error stream, so their bodies are
                // still available to httpError below.
                InputStream inputStream = responseCode < 200 || responseCode >= 300 ? connection.getErrorStream() : connection.getInputStream();
                // A null result from readBody becomes a protocol error rather than an HTTP error.
                byte[] responseBody = HandlerQueue.readBody(handlerQueue, inputStream, this.maxBodyBytes);
                if (responseBody == null) {
                    Failure failure = new Failure(protocolError);
                    connection.disconnect();
                    return failure;
                }
                // Any status other than successStatus or one in acceptedStatuses fails, and the
                // body is passed to httpError. Example: with success 200 and accepted {404}, a 404
                // reply goes on to decoding, while a 409 reply fails here.
                if (responseCode != this.successStatus && !this.acceptedStatuses.contains(Integer.valueOf(responseCode))) {
                    Failure failure2 = new Failure(HandlerQueue.httpError(handlerQueue, responseCode, responseBody));
                    connection.disconnect();
                    return failure2;
                }
                // 204 has no body, so its content type is not checked. Every other status must
                // report application/json after passing through z9.i_2.P0.
                if (responseCode != 204) {
                    String contentType = connection.getContentType();
                    if (!r9.j_2.a(contentType != null ? z9.i_2.P0(contentType) : null, "application/json")) {
                        Failure failure3 = new Failure(protocolError);
                        connection.disconnect();
                        return failure3;
                    }
                }
                try {
                    ApiSuccess success = new ApiSuccess(this.decoder.h(responseBody));
                    connection.disconnect();
                    return success;
                } catch (Exception unused) {
                    if (responseCode >= 200 && responseCode < 300) {
                        Failure failure4 = new Failure(protocolError);
                        connection.disconnect();
                        return failure4;
                    }
                    Failure failure5 = new Failure(HandlerQueue.httpError(handlerQueue, responseCode, responseBody));
                    connection.disconnect();
                    return failure5;
                }
            } catch (Throwable th) {
                connection.disconnect();
                throw th;
            }
        } catch (CancellationException e) {
            throw e;
        } catch (SSLException unused2) {
            return new Failure(tlsError);
        } catch (IOException unused3) {
            return new Failure(ioError);
        }
    }
}
