package account;

/** The session as AccountApi.decodeCredentials2 builds it; the most derived name (see app.model.Session). */
public class Session extends app.session2.Session {
    public Session(TokenPair tokens, ConnectionInfo connection) {
        super(tokens, connection);
    }
}
