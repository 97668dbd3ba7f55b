package app.session2;

/** The signed-in session under the name MessagingViewModel's continuation keeps; see app.model.Session. */
public class Session extends app.model.Session {
    public Session(account.TokenPair tokens, app.model.ConnectionInfo connection) {
        super(tokens, connection);
    }
}
