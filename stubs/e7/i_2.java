// Stand-in for com.google.firebase.FirebaseOptions under its obfuscated name e7.i_2. Constructor in
// FirebaseOptions' order (applicationId, apiKey, databaseUrl, gaTrackingId, gcmSenderId,
// storageBucket, projectId); fields in its declaration order (a apiKey, b applicationId, ...).
package e7;

import java.util.Objects;

public final class i_2 {

    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;

    public i_2(String applicationId, String apiKey, String databaseUrl, String gaTrackingId, String gcmSenderId,
               String storageBucket, String projectId) {
        this.a = apiKey;
        this.b = applicationId;
        this.c = databaseUrl;
        this.d = gaTrackingId;
        this.e = gcmSenderId;
        this.f = storageBucket;
        this.g = projectId;
    }

    public String getApiKey() {
        return a;
    }

    public String getApplicationId() {
        return b;
    }

    public String getGcmSenderId() {
        return e;
    }

    public String getProjectId() {
        return g;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof i_2)) {
            return false;
        }
        i_2 that = (i_2) other;
        return Objects.equals(a, that.a) && Objects.equals(b, that.b) && Objects.equals(c, that.c) && Objects.equals(d, that.d)
                && Objects.equals(e, that.e) && Objects.equals(f, that.f) && Objects.equals(g, that.g);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g);
    }

    @Override
    public String toString() {
        return "FirebaseOptions{applicationId=" + b + ", apiKey=" + a + ", gcmSenderId=" + e + ", projectId=" + g + "}";
    }
}
