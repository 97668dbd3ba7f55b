/*
 * Translates WebSocket callbacks into results for a shared ea.h_2. Each of the six overridden
 * callbacks builds one result and routes it through sendLegacyResult or sendResult, which call
 * webSocketConnection.a() when connection.u returns an ea.n_2. The variant fixed at construction
 * picks the result family: 0 uses the app.call ProtocolResult types with SessionErrorKind, any
 * other value the app.notifications ConnectionState types with FailureReason. Both branches follow
 * the same mapping, differing only in one failure name and the accepted text size.
 */
package app.call;

import app.notifications.ConnectionState;
import app.notifications.FailureReason;
import app.notifications.ConnectionStatus;
import app.notifications.FailedWithStatus;

import java.io.IOException;

import javax.net.ssl.SSLException;

public final class SocketResultHandler extends eb.g_2 {
    /**
     * Only 0 selects the legacy family; every other int, including negatives, takes the default
     * branch.
     */
    public final int variant;
    public final ea.h_2 connection;

    public SocketResultHandler(ea.h_2 stateMachine, int variant) {
        this.variant = variant;
        this.connection = stateMachine;
    }

    @Override
    public final void H(jb.g_2 webSocketConnection, String str) {
        int i = this.variant;
        webSocketConnection.getClass();
        // Both arguments must be non-null, yet the string never reaches the result.
        str.getClass();
        switch (i) {
            case 0:
                sendLegacyResult(webSocketConnection, ProtocolStatus.INSTANCE);
                return;
            default:
                sendResult(webSocketConnection, ConnectionStatus.INSTANCE);
                return;
        }
    }

    @Override
    public final void I(jb.g_2 webSocketConnection, int code, String reason) {
        switch (this.variant) {
            case 0:
                // The code is passed back with an empty string, so the reason is not forwarded.
                webSocketConnection.c(code, "");
                sendLegacyResult(webSocketConnection, ProtocolStatus.INSTANCE);
                return;
            default:
                webSocketConnection.c(code, "");
                sendResult(webSocketConnection, ConnectionStatus.INSTANCE);
                return;
        }
    }

    @Override
    public final void J(jb.g_2 webSocketConnection, Exception exc, ta.w_2 httpResponse) {
        int i = this.variant;
        webSocketConnection.getClass();
        FailureReason failure;
        SessionErrorKind sessionErrorKind;
        switch (i) {
            case 0:
                // Checks run in priority order: httpResponse.g of 401, then 403, then SSLException
                // before the general IOException test, because SSLException is itself an
                // IOException and would otherwise be classed as Offline. A null httpResponse skips
                // straight to the exception checks; a 403 that came with an IOException still
                // yields Forbidden.
                if (httpResponse != null && httpResponse.g == 401) {
                    sessionErrorKind = SessionErrorKind.SessionExpired;
                } else if (httpResponse != null && httpResponse.g == 403) {
                    sessionErrorKind = SessionErrorKind.Forbidden;
                } else if (exc instanceof SSLException) {
                    sessionErrorKind = SessionErrorKind.SecureConnection;
                } else {
                    // Any other exception, including a null one, is a Protocol failure.
                    if (!(exc instanceof IOException)) {
                        sessionErrorKind = SessionErrorKind.Protocol;
                    } else {
                        sessionErrorKind = SessionErrorKind.Offline;
                    }
                }
                sendLegacyResult(webSocketConnection, new Failed(sessionErrorKind));
                return;
            default:
                if (httpResponse != null && httpResponse.g == 401) {
                    failure = FailureReason.SessionExpired;
                } else if (httpResponse != null && httpResponse.g == 403) {
                    failure = FailureReason.Forbidden;
                } else if (exc instanceof SSLException) {
                    failure = FailureReason.SecureConnection;
                } else {
                    if (!(exc instanceof IOException)) {
                        failure = FailureReason.Protocol;
                    } else {
                        // Same split as variant 0, except that an IOException maps to Disconnected
                        // instead of Offline.
                        failure = FailureReason.Disconnected;
                    }
                }
                sendResult(webSocketConnection, new FailedWithStatus(failure));
                return;
        }
    }

    @Override
    public final void K(jb.g_2 webSocketConnection, String text) {
        switch (this.variant) {
            case 0:
                // The size checked is the length of the array z9.p_2.i0 returns for text, not
                // text.length(). Lengths 1 through 73728 pass, so 0 or 73729 becomes a Protocol
                // failure instead of a Text result.
                int length = z9.p_2.i0(text).length;
                if (1 <= length && length < 73729) {
                    sendLegacyResult(webSocketConnection, new Text(text));
                    return;
                } else {
                    sendLegacyResult(webSocketConnection, new Failed(SessionErrorKind.Protocol));
                    return;
                }
            default:
                int length2 = z9.p_2.i0(text).length;
                // The default variant allows up to 131072, so a length of 100000 fails in variant
                // 0 but passes here.
                if (1 <= length2 && length2 < 131073) {
                    sendResult(webSocketConnection, new app.notifications.Text(text));
                    return;
                } else {
                    sendResult(webSocketConnection, new FailedWithStatus(FailureReason.Protocol));
                    return;
                }
        }
    }

    @Override
    public final void L(jb.g_2 webSocketConnection, kb.i_2 pingFrame) {
        switch (this.variant) {
            case 0:
                // Every call is treated as a protocol violation whatever the frame holds.
                sendLegacyResult(webSocketConnection, new Failed(SessionErrorKind.Protocol));
                return;
            default:
                sendResult(webSocketConnection, new FailedWithStatus(FailureReason.Protocol));
                return;
        }
    }

    @Override
    public final void M(jb.g_2 webSocketConnection, ta.w_2 httpResponse) {
        switch (this.variant) {
            case 0:
                // A missing Sec-WebSocket-Protocol header becomes an empty string, so Opened never
                // carries null.
                String protocol = ta.w_2.a("Sec-WebSocket-Protocol", httpResponse);
                if (protocol == null) {
                    protocol = "";
                }
                sendLegacyResult(webSocketConnection, new Opened(protocol));
                return;
            default:
                String protocol2 = ta.w_2.a("Sec-WebSocket-Protocol", httpResponse);
                if (protocol2 == null) {
                    protocol2 = "";
                }
                sendResult(webSocketConnection, new app.notifications.Opened(protocol2));
                return;
        }
    }

    public void sendLegacyResult(jb.g_2 webSocketConnection, ProtocolResult result) {
        // Only a result for which connection.u returns an ea.n_2 triggers webSocketConnection.a();
        // otherwise the socket is left alone.
        if (this.connection.u(result) instanceof ea.n_2) {
            webSocketConnection.a();
        }
    }

    public void sendResult(jb.g_2 webSocketConnection, ConnectionState state) {
        // Same rule as sendLegacyResult, applied to the ConnectionState family.
        if (this.connection.u(state) instanceof ea.n_2) {
            webSocketConnection.a();
        }
    }
}
