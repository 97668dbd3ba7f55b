/*
 * Immutable holder of four Firebase client settings: application id, API key, project id and
 * sender id. All four are compared in equals and dereferenced in hashCode, so each must be
 * non-null.
 */
package app.calling;

import app.util.JsonBuilder;

public final class FirebaseClientConfiguration {
    public final String applicationId;
    public final String apiKey;
    public final String projectId;
    public final String senderId;

    public FirebaseClientConfiguration(String applicationId, String apiKey, String projectId, String senderId) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.projectId = projectId;
        this.senderId = senderId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FirebaseClientConfiguration) {
                FirebaseClientConfiguration firebaseClientConfiguration = (FirebaseClientConfiguration) obj;
                // Configurations are equal only when all four strings match exactly.
                if (this.applicationId.equals(firebaseClientConfiguration.applicationId) && this.apiKey.equals(firebaseClientConfiguration.apiKey) && this.projectId.equals(firebaseClientConfiguration.projectId) && this.senderId.equals(firebaseClientConfiguration.senderId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // applicationId seeds the hash, apiKey and projectId are folded in with multiplier 31, and
        // senderId's hash is added last without a multiply.
        return this.senderId.hashCode() + JsonBuilder.hashCombineString(this.projectId, JsonBuilder.hashCombineString(this.apiKey, this.applicationId.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        // Writes all four settings, apiKey included, in constructor order.
        StringBuilder startBuilder = JsonBuilder.startBuilder("FirebaseClientConfiguration(applicationId=", this.applicationId, ", apiKey=", this.apiKey, ", projectId=");
        startBuilder.append(this.projectId);
        startBuilder.append(", senderId=");
        startBuilder.append(this.senderId);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
