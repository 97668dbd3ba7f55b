package app.connection;

/** The signed-in user under the name SessionTask and ActionLambda use; see app.model.ConnectionInfo. */
public class ConnectionInfo extends app.model.ConnectionInfo {
    public ConnectionInfo(String userId, String username, String displayName, String role, boolean mustChangePassword) {
        super(userId, username, displayName, role, mustChangePassword);
    }
}
