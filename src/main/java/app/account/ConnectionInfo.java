package app.account;

/** The signed-in user under the name the home screens use; see app.model.ConnectionInfo. */
public class ConnectionInfo extends app.connection.ConnectionInfo {
    public ConnectionInfo(String userId, String username, String displayName, String role, boolean mustChangePassword) {
        super(userId, username, displayName, role, mustChangePassword);
    }
}
