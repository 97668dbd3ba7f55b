package app.model;

/**
 * The signed-in user as the sign-in reply's "user" object gives it: user_id, username,
 * display_name, role, must_change_password. The first commit reads it under four names
 * (account.ConnectionInfo, which AccountApi builds, app.account, app.connection and this one); each
 * extends the next, so the one object passes every caller. Its fields are also read under the
 * names the screens and tasks use: id (the user id), name (the display name, in the change-password
 * greeting) and inactive (a password change is pending, so the account is not used yet).
 */
public class ConnectionInfo {
    public final String id;
    public final String username;
    public final String displayName;
    public final String name;
    public final String role;
    public final boolean passwordChangeRequired;
    public final boolean inactive;

    public ConnectionInfo(String userId, String username, String displayName, String role, boolean mustChangePassword) {
        this.id = userId;
        this.username = username;
        this.displayName = displayName;
        this.name = displayName;
        this.role = role;
        this.passwordChangeRequired = mustChangePassword;
        this.inactive = mustChangePassword;
    }

    /** Equal when every reply field is, whichever of the four names built it. */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionInfo)) {
            return false;
        }
        ConnectionInfo info = (ConnectionInfo) other;
        return id.equals(info.id) && username.equals(info.username) && displayName.equals(info.displayName)
                && role.equals(info.role) && passwordChangeRequired == info.passwordChangeRequired;
    }

    public final int hashCode() {
        return (((id.hashCode() * 31 + username.hashCode()) * 31 + displayName.hashCode()) * 31 + role.hashCode()) * 31
                + Boolean.hashCode(passwordChangeRequired);
    }

    public final String toString() {
        return "ConnectionInfo(userId=" + id + ", username=" + username + ", displayName=" + displayName + ", role="
                + role + ", mustChangePassword=" + passwordChangeRequired + ")";
    }
}
