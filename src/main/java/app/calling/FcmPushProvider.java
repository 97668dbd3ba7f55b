/*
 * PushProvider variant wrapping a FirebaseClientConfiguration; equality and hashing delegate to
 * the configuration, so two providers built from equal settings behave as the same key in sets and
 * maps.
 */
package app.calling;

public final class FcmPushProvider implements PushProvider {
    public final FirebaseClientConfiguration configuration;

    public FcmPushProvider(FirebaseClientConfiguration configuration) {
        this.configuration = configuration;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FcmPushProvider) {
                if (this.configuration.equals(((FcmPushProvider) obj).configuration)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.configuration.hashCode();
    }

    public final String toString() {
        // The label is shortened to "Fcm" and embeds the configuration's own toString output.
        return "Fcm(configuration=" + this.configuration + ")";
    }
}
