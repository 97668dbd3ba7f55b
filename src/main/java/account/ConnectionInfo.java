package account;

/**
 * The signed-in user as AccountApi builds it from the sign-in reply. It is the most derived of the
 * four names (see app.model.ConnectionInfo), so every user object is one of these.
 */
public class ConnectionInfo extends app.account.ConnectionInfo {
    public ConnectionInfo(String userId, String username, String displayName, String role, boolean mustChangePassword) {
        super(userId, username, displayName, role, mustChangePassword);
    }
}
