package app.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the failure reasons a request ends with (IoError, TlsError, ProtocolError, Unauthorized,
 * Forbidden, NotFound, Conflict, RequestTimeout, ServerError, UnknownError). The first commit
 * reaches the same reason under several names in several packages (app.api.IoError and
 * app.errors.NetworkError, app.api.TlsError and app.network.TlsFailure, app.model.ErrorReason
 * .Unauthorized and app.callerrors.Unauthorized, ...), and its callers compare reasons with equals
 * (`reason == Unauthorized`, `setOf(NetworkError, ServerError).contains(reason)`). So a reason is
 * a value: two reasons are equal when their kind is, whatever class or package carries it. A
 * failure singleton under another name extends this class with its own simple name as kind; the
 * aliases below fold the names that the decompiled code shows to be one reason.
 *
 * Every reason implements app.errors.CachedContact, which extends every failure name the code types
 * its fields with. code is the server's error code ("invalid_credentials", ...) when the reason
 * came from an error reply; it is carried for the screens and does not take part in equality.
 */
public abstract class ApiError implements app.errors.CachedContact {
    /** Names that are one reason: AvatarFetchCoroutine maps 429 and 5xx to SyncDone where the
     * HTTP client says ServerError, and a bad body to ContactsResult where it says ProtocolError. */
    private static final Map<String, String> ALIASES = new HashMap<>();

    static {
        ALIASES.put("NetworkError", "IoError");
        ALIASES.put("TlsFailure", "TlsError");
        ALIASES.put("SyncDone", "ServerError");
        ALIASES.put("ContactsResult", "ProtocolError");
        ALIASES.put("Unknown", "UnknownError");
    }

    /** The canonical kind; equality and hash come only from it. */
    public final String kind;
    /** The server's error code, or null. */
    public final String code;

    protected ApiError(String kind, String code) {
        String canonical = ALIASES.get(kind);
        this.kind = canonical != null ? canonical : kind;
        this.code = code;
    }

    protected ApiError(String kind) {
        this(kind, null);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ApiError && this.kind.equals(((ApiError) other).kind);
    }

    public final int hashCode() {
        return this.kind.hashCode();
    }

    public String toString() {
        return this.code == null ? this.kind : this.kind + "(" + this.code + ")";
    }
}
